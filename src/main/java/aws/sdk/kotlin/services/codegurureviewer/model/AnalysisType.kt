/*
 * Maps the analysis-type strings of the wire format to singleton objects, and keeps any string it
 * does not know in SdkUnknown so that newer values still load.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** The kind of analysis a code review runs. */
sealed class AnalysisType {
    data class SdkUnknown(override val value: kotlin.String) : AnalysisType()
    object Security : AnalysisType() { override val value = "Security" }
    object CodeQuality : AnalysisType() { override val value = "CodeQuality" }

    abstract val value: kotlin.String

    companion object {
        fun fromValue(str: kotlin.String): AnalysisType = when (str) {
            "Security" -> Security
            "CodeQuality" -> CodeQuality
            else -> SdkUnknown(str)
        }
    }
}
