/*
 * Maps recommendation category strings to eleven singleton objects, one per string listed in
 * fromValue, and wraps anything else in SdkUnknown so a new category from the service still loads.
 * Each object's value is the exact string fromValue matches, so value and fromValue undo each
 * other for known categories.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** The category of a recommendation. */
sealed class RecommendationCategory {
    data class SdkUnknown(override val value: kotlin.String) : RecommendationCategory()
    /**
     * Object names do not keep the all-caps spelling of the wire string: AwsBestPractices carries
     * "AWSBestPractices", and fromValue("AwsBestPractices") yields SdkUnknown.
     */
    object AwsBestPractices : RecommendationCategory() { override val value = "AWSBestPractices" }
    object AwsCloudFormationIssues : RecommendationCategory() { override val value = "AWSCloudFormationIssues" }
    object DuplicateCode : RecommendationCategory() { override val value = "DuplicateCode" }
    object CodeMaintenanceIssues : RecommendationCategory() { override val value = "CodeMaintenanceIssues" }
    object ConcurrencyIssues : RecommendationCategory() { override val value = "ConcurrencyIssues" }
    object InputValidations : RecommendationCategory() { override val value = "InputValidations" }
    object PythonBestPractices : RecommendationCategory() { override val value = "PythonBestPractices" }
    object JavaBestPractices : RecommendationCategory() { override val value = "JavaBestPractices" }
    object ResourceLeaks : RecommendationCategory() { override val value = "ResourceLeaks" }
    object SecurityIssues : RecommendationCategory() { override val value = "SecurityIssues" }
    object CodeInconsistencies : RecommendationCategory() { override val value = "CodeInconsistencies" }

    abstract val value: kotlin.String

    companion object {
        /**
         * Adding a category needs both a new object and a matching branch here; an object without
         * a branch would never be produced, and its string would come back as SdkUnknown.
         */
        fun fromValue(str: kotlin.String): RecommendationCategory = when (str) {
            "AWSBestPractices" -> AwsBestPractices
            "AWSCloudFormationIssues" -> AwsCloudFormationIssues
            "DuplicateCode" -> DuplicateCode
            "CodeMaintenanceIssues" -> CodeMaintenanceIssues
            "ConcurrencyIssues" -> ConcurrencyIssues
            "InputValidations" -> InputValidations
            "PythonBestPractices" -> PythonBestPractices
            "JavaBestPractices" -> JavaBestPractices
            "ResourceLeaks" -> ResourceLeaks
            "SecurityIssues" -> SecurityIssues
            "CodeInconsistencies" -> CodeInconsistencies
            else -> SdkUnknown(str)
        }
    }
}
