package aws.sdk.kotlin.services.codegurureviewer.model

/**
 * The vendor of a source code repository.
 */
sealed class VendorName {
    /**
     * The value of the generated `VendorName` if the service returns an enum value that is not defined in the code generation model. The [value] property holds the raw string the service returned.
     */
    data class SdkUnknown(override val value: kotlin.String): VendorName() {
        /**
         * Returning the raw string lets an unknown value serialize back exactly as the service
         * sent it.
         */
        override fun toString(): kotlin.String = value
    }
    object Github : VendorName() {
        /**
         * The wire string is "GitHub", with a different case from the object name, and fromValue
         * must use the same spelling.
         */
        override val value: kotlin.String
            get() = "GitHub"
        override fun toString(): kotlin.String = value
    }
    object Gitlab : VendorName() {
        override val value: kotlin.String
            get() = "GitLab"
        override fun toString(): kotlin.String = value
    }
    object NativeS3 : VendorName() {
        override val value: kotlin.String
            get() = "NativeS3"
        override fun toString(): kotlin.String = value
    }

    /**
     * Retrieve the [value] of this VendorName. If the service returns a value that is not defined in the code generation model then the `VendorName.SdkUnknown` sealed class value is returned. Use the [value] property of that value to retrieve the raw string value.
     */
    abstract val value: kotlin.String

    /**
     * fromValue matches exact, case-sensitive strings, so "github" yields SdkUnknown("github").
     * values() lists only the three known objects and never SdkUnknown.
     */
    companion object {
        /**
         * Returns the `VendorName` value corresponding to the specified [str] string. If no corresponding value can be found then the `VendorName.SdkUnknown` sealed class value will be returned.
         */
        fun fromValue(str: kotlin.String): VendorName = when (str) {
            "NativeS3" -> NativeS3
            "GitHub" -> Github
            "GitLab" -> Gitlab
            else -> SdkUnknown(str)
        }

        /**
         * Returns a list containing all defined `VendorName` values
         */
        fun values(): List<VendorName> = listOf(
            Github,
                Gitlab,
                NativeS3
        )
    }
}
