/*
 * Maps each of the five element names to a two-line description; invoke builds a fresh map on each
 * call.
 */
package app.speciality

object WuxingDescriptions {
    /**
     * The continuation lines start at column zero, so trimIndent removes nothing and each text
     * keeps its line break between the motto and the details.
     */
    operator fun invoke(): Map<String, String> = mapOf(
        "金" to """从革之性，掌肃杀权衡。
金行代表精准、决断与效率，适合逻辑性强、追求秩序的人。适合金融、法律、机械、医疗行业。如银行家、律师、工程师、医生等。""".trimIndent(),

        "木" to """曲直之性，司生发仁寿。
木行象征生长、舒展和创造力，适合性格温和、有想象力的人。适合教育、文化、艺术、植物相关行业。如教师、作家、设计师、园艺师等。""".trimIndent(),

        "水" to """润下之性，主智慧流动。
水行象征流动、智慧与适应力，适合灵活、善于变通的人。适合贸易、运输、旅游、水利行业。如商人、船员、导游、水利工程师等。""".trimIndent(),

        "火" to """炎上之性，显礼明光耀。
火行代表热情、活力与传播，适合外向、善于沟通的人。适合传媒、娱乐、餐饮行业。如工程师、记者、演员、厨师等。""".trimIndent(),

        "土" to """稼穑之性，载信实万物。
土行象征稳定、积累与务实，适合注重实际、追求长期发展的人。适合建筑、房地产、农业、管理行业。如工程师、地产商、农民、管理者等。""".trimIndent()
    )
}
