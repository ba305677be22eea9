/*
 * Maps the two reaction strings to singleton objects and keeps any other string in SdkUnknown;
 * value returns the exact wire string for each.
 */
package aws.sdk.kotlin.services.codegurureviewer.model

/** A user's reaction to a recommendation. */
sealed class Reaction {
    data class SdkUnknown(override val value: kotlin.String) : Reaction()
    object ThumbsUp : Reaction() { override val value = "ThumbsUp" }
    object ThumbsDown : Reaction() { override val value = "ThumbsDown" }

    abstract val value: kotlin.String

    companion object {
        fun fromValue(str: kotlin.String): Reaction = when (str) {
            "ThumbsUp" -> ThumbsUp
            "ThumbsDown" -> ThumbsDown
            else -> SdkUnknown(str)
        }
    }
}
