// The review service of the goods detail (the app's "voice" host): reviews of an item with their
// score/feel summaries, the helpful counts, helpful votes and abuse reports, from data/api/reviews.json
// and the votes and reports kept for the run.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class Reviews(dataDir: File, private val catalog: Catalog) {
    private val all: List<JsonObject> =
        JsonParser.parseString(File(dataDir, "api/reviews.json").readText()).asJsonArray.map { it.asJsonObject }
    /** review id -> (voter -> "yes"/"no") */
    private val votes = mutableMapOf<String, MutableMap<String, String>>()
    private val reported = mutableSetOf<String>()

    /** api/listReviewByItem: the item's reviews, newest first, with the score (1356) and feel (1421) summaries. */
    fun listByItem(itemGroupId: String?): Map<String, Any?> {
        val entries = all.filter { it.str("item") == itemGroupId && it.str("id") !in reported }
            .sortedByDescending { it.str("created_at") }
        fun counts(prefix: String, key: String) = (1..5).associate { n -> "$prefix$n" to entries.count { it.get(key).asInt == n } }
        val summary = if (entries.isEmpty()) emptyList() else listOf(
            mapOf("question_id" to 1356, "average" to entries.map { it.get("score").asInt }.average(), "counts" to counts("s", "score")),
            mapOf("question_id" to 1421, "average" to entries.map { it.get("feel").asInt }.average(), "counts" to counts("z", "feel")),
        )
        return mapOf(
            "count" to entries.size, "summarized_reviews_count" to entries.size, "total_pages" to 1, "summary" to summary,
            "results" to mapOf(
                "attributes" to emptyList<Any>(),
                "form" to mapOf("button_text" to "", "callback_url" to "", "id" to 114, "intro" to "", "name" to "review",
                    "questions" to emptyList<Any>(), "response" to "", "slug" to "review", "status" to 1),
                "entries" to entries.mapIndexed { i, e -> entryJson(i, e) }),
        )
    }

    private fun entryJson(no: Int, e: JsonObject): Map<String, Any?> {
        val item = catalog.findItem(e.str("item"))
        val color = item?.colors?.firstOrNull { it.id == e.str("color") }
        val fku = e.str("item") + e.str("color")
        return mapOf(
            "id" to e.str("id"), "no" to no + 1, "created_at" to e.str("created_at"), "updated_at" to e.str("created_at"),
            "is_displayed" to 1, "is_ng_word" to false, "is_official" to false, "master" to 114, "merchant" to "shop",
            "site_id" to "YOUR_SITE_ID", "yes" to yesCount(e),
            "reviewer" to mapOf("fk" to e.str("reviewer"), "id" to no + 1, "is_official" to false, "name" to e.str("reviewer")),
            "item" to mapOf("attribute" to mapOf("size" to (catalog.sizeNames[e.str("size")] ?: e.str("size")), "color" to (color?.name ?: "")),
                "code" to e.str("item"), "fku" to fku, "item_group_id" to e.str("item"), "name" to (item?.name ?: ""),
                "related_fku" to fku, "url" to "/item/${e.str("item")}"),
            "answers" to listOf(
                mapOf("question" to 1356, "value" to "${e.get("score").asInt}", "sentence" to null),
                mapOf("question" to 1421, "value" to "${e.get("feel").asInt}", "sentence" to FEEL[e.get("feel").asInt - 1]),
                mapOf("question" to 1361, "value" to e.str("text"), "sentence" to null),
                mapOf("question" to 1355, "value" to e.str("reviewer"), "sentence" to null),
                mapOf("question" to 1358, "value" to e.str("height"), "sentence" to null),
                mapOf("question" to 1359, "value" to "${e.get("build").asInt}", "sentence" to BUILD[e.get("build").asInt - 1]),
            ),
        )
    }

    private fun yesCount(e: JsonObject) = e.get("yes").asInt + (votes[e.str("id")]?.values?.count { it == "yes" } ?: 0)

    /** api/isYes: the helpful count of each review id asked for. */
    fun helpfulCounts(ids: List<String>): List<Map<String, Any>> =
        ids.mapNotNull { id -> all.firstOrNull { it.str("id") == id }?.let { mapOf("id" to id, "count" to yesCount(it)) } }

    /** api/feedback: one vote a voter and review; voted = this voter had voted already (nothing changes). */
    fun feedback(reviewId: String?, yesOrNo: String?, voter: String?): Map<String, Any> {
        val id = reviewId?.takeIf { r -> all.any { it.str("id") == r } } ?: return mapOf("voted" to false, "error" to "no such review")
        val byVoter = votes.getOrPut(id) { mutableMapOf() }
        val key = voter.orEmpty()
        if (key in byVoter) return mapOf("voted" to true)
        byVoter[key] = if (yesOrNo == "yes") "yes" else "no"
        return mapOf("voted" to false)
    }

    /** api/reportAbuse: the review is no longer listed. */
    fun report(reviewId: String?): Map<String, Any> = mapOf("reported" to (reviewId != null && all.any { it.str("id") == reviewId } && reported.add(reviewId)))

    private fun JsonObject.str(k: String) = get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""

    companion object {
        private val FEEL = listOf("小さい", "やや小さい", "ちょうど良い", "やや大きい", "大きい")
        private val BUILD = listOf("細め", "普通", "ややぽっちゃり", "ぽっちゃり", "がっちり")
    }
}
