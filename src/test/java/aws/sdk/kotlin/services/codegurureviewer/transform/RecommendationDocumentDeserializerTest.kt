/*
 * Reads a recommendation summary, including its nested rule metadata, and a feedback summary
 * straight from JSON. These tests call the document deserializers directly, with no HTTP layer
 * involved. Both tests check that null entries in string and enum lists are dropped.
 */
package aws.sdk.kotlin.services.codegurureviewer.transform

import aws.sdk.kotlin.services.codegurureviewer.model.Reaction
import aws.sdk.kotlin.services.codegurureviewer.model.RecommendationCategory
import aws.sdk.kotlin.services.codegurureviewer.model.Severity
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals

class RecommendationDocumentDeserializerTest {
    @Test
    fun readsARecommendationWithItsRule() {
        // "AWSBestPractices" on the wire must map to AwsBestPractices, so the enum lookup goes by
        // wire text, not by constant name. StartLine and EndLine arrive as JSON integers.
        val recommendation = deserializeRecommendationSummaryDocument(JsonDeserializer("""{
            "Description": "close it", "FilePath": "src/A.java", "RecommendationId": "rec1",
            "RuleMetadata": {"RuleId": "r1", "RuleName": "leak", "ShortDescription": "short", "LongDescription": "long",
                "RuleTags": ["io", null, "leak"]},
            "RecommendationCategory": "AWSBestPractices", "Severity": "High", "StartLine": 10, "EndLine": 12}""".toByteArray()))
        with(recommendation) {
            assertEquals(listOf("close it", "src/A.java", "rec1"), listOf(description, filePath, recommendationId))
            assertEquals(RecommendationCategory.AwsBestPractices, recommendationCategory)
            assertEquals(Severity.High, severity)
            assertEquals(10, startLine)
            assertEquals(12, endLine)
            val rule = ruleMetadata!!
            assertEquals(listOf("r1", "leak", "short", "long"), listOf(rule.ruleId, rule.ruleName, rule.shortDescription, rule.longDescription))
            // The null between "io" and "leak" is skipped, so two tags remain out of three
            // entries.
            assertEquals(listOf("io", "leak"), rule.ruleTags)
        }
    }

    @Test
    fun readsFeedbackDroppingANullReaction() {
        // Reactions are enum values, so a null entry is dropped in the same way as in the string
        // list above.
        val feedback = deserializeRecommendationFeedbackSummaryDocument(JsonDeserializer(
            """{"Reactions": ["ThumbsUp", null, "ThumbsDown"], "RecommendationId": "rec1", "UserId": "u1"}""".toByteArray()))
        assertEquals(listOf(Reaction.ThumbsUp, Reaction.ThumbsDown), feedback.reactions)
        assertEquals("rec1", feedback.recommendationId)
        assertEquals("u1", feedback.userId)
    }
}
