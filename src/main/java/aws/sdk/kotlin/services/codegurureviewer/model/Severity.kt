/*
 * Maps five severity strings to singleton objects and wraps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** How severe a recommendation is. */
sealed class Severity {
    data class SdkUnknown(override val value: kotlin.String) : Severity()
    object Info : Severity() { override val value = "Info" }
    object Low : Severity() { override val value = "Low" }
    object Medium : Severity() { override val value = "Medium" }
    object High : Severity() { override val value = "High" }
    object Critical : Severity() { override val value = "Critical" }

    abstract val value: kotlin.String

    companion object {
        /**
         * Exact match: "HIGH" returns SdkUnknown("HIGH").
         */
        fun fromValue(str: kotlin.String): Severity = when (str) {
            "Info" -> Info
            "Low" -> Low
            "Medium" -> Medium
            "High" -> High
            "Critical" -> Critical
            else -> SdkUnknown(str)
        }
    }
}
