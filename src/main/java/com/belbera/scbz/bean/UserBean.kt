/*
 * Holds one user's birth record: lunar and solar date strings, the derived chart, grouping, memos
 * and reminders, and the coordinates used for true solar time. The displaySolarStr getter
 * normalises the stored solar string into a zero-padded "yyyy-MM-dd HH:mm" form. Two comparison
 * methods decide whether another record is the same person: a loose one for import and a strict
 * field-by-field one. mergeWith builds a new record from this one and an updated copy, field by
 * field, without changing either input.
 */
package com.belbera.scbz.bean

import java.util.Locale

/**
 * 用户信息 Bean
 */
data class UserBean(
    var id: Int = 0,  // 用户id
    var name: String = "",// 名字
    var sex: Int = 0,  // 性别
    var isLunar: Boolean = false,  // 是否农历
    var lunarStr: String = "",  // 农历时间字符串
    var lunarNum: String = "",  // 农历时间数字
    var solarStr: String = "",  // 阳历时间字符串
    var solarNum: String = "",  // 阳历时间数字
    var sect: Int = 0,  // 流派
    var baZi: String = "",  // 八字
    var updateTime: Long = System.currentTimeMillis(),  // 更新时间
    var isSelect: Boolean = false,  // 是否被选中
    var index: Int? = null,  // 排序索引
    var shengxiao: String? = null,  // 生肖
    var adress: String? = null,  // 所在地址
    var meoMessage: List<MemoMessage>? = null,  // 备忘信息
    var reminder: List<RemideBean>? = null,  // 提醒信息
    var paipannumber: Int = 0,  // 排盘次数
    var addtime: String? = null,  // 创建用户时间
    var group: String?="临时用户",//所属分组，默认临时用户
    var useTrueSolarTime: Boolean = true, //启用真太阳时排盘
    var trueSolarBirthday: String? = null, //真太阳时
    var longitude: Double? = null, //经度
    var latitude: Double? = null //纬度
) {
    val displaySolarStr: String
        get() {
            // Whitespace-only input also gives an empty string, not the raw value.
            if (solarStr.isBlank()) {
                return ""
            }
            // find searches anywhere in the string and uses only the first match, so surrounding
            // text is ignored; for example "2024年3月5日 8:07" becomes "2024-03-05 08:07".
            val chineseMatch = Regex("""(\d{4})年(\d{1,2})月(\d{1,2})日\s+(\d{1,2}):(\d{1,2})""")
                .find(solarStr)
            if (chineseMatch != null) {
                val year = chineseMatch.groupValues[1]
                // The groups hold only digits, so toInt cannot fail here, but values are not
                // range-checked, so a month of 13 stays 13.
                val month = chineseMatch.groupValues[2].toInt()
                val day = chineseMatch.groupValues[3].toInt()
                val hour = chineseMatch.groupValues[4].toInt()
                val minute = chineseMatch.groupValues[5].toInt()
                // Locale.US keeps the output digits ASCII whatever the device locale is.
                return String.format(Locale.US, "%s-%02d-%02d %02d:%02d", year, month, day, hour, minute)
            }

            // This is the same normalisation for hyphenated input: "2024-3-5 8:7" becomes
            // "2024-03-05 08:07", and an already padded string comes back unchanged.
            val normalMatch = Regex("""(\d{4})-(\d{1,2})-(\d{1,2})\s+(\d{1,2}):(\d{1,2})""")
                .find(solarStr)
            if (normalMatch != null) {
                val year = normalMatch.groupValues[1]
                val month = normalMatch.groupValues[2].toInt()
                val day = normalMatch.groupValues[3].toInt()
                val hour = normalMatch.groupValues[4].toInt()
                val minute = normalMatch.groupValues[5].toInt()
                return String.format(Locale.US, "%s-%02d-%02d %02d:%02d", year, month, day, hour, minute)
            }

            // Anything that matches neither pattern, such as a date with no time, is returned
            // exactly as stored.
            return solarStr
        }

    /**
     * 导入时判断是否重复：姓名、性别相同，且同为农历时农历数字相同，同为阳历时阳历数字相同
     */
    fun isDuplicateForImport(user2: UserBean): Boolean {
        // The name check is exact and case-sensitive, so a stray space makes two records distinct.
        if (this.name != user2.name) {
            return false
        }
        if (this.sex != user2.sex) {
            return false
        }
        return when {
            // Only the numeric date of the shared calendar is compared; the other calendar's
            // fields, sect and baZi play no part here.
            this.isLunar && user2.isLunar -> this.lunarNum == user2.lunarNum
            // A lunar record never matches a solar one, even for the same birth moment, because
            // mixed flags fall to false.
            !this.isLunar && !user2.isLunar -> this.solarNum == user2.solarNum
            else -> false
        }
    }

    /**
     * 判断两个用户是否重复(姓名、生日、性别）
     */
    fun isRepeat(user2: UserBean): Boolean {
        // This also requires the same calendar flag, both date strings and numbers, sect, baZi and
        // shengxiao. Id, group, address, memos, reminders and timestamps are not compared, whereas
        // the data-class equals would also compare updateTime and isSelect.
        return this.name == user2.name &&
                this.sex == user2.sex &&
                this.isLunar == user2.isLunar &&
                this.lunarStr == user2.lunarStr &&
                this.lunarNum == user2.lunarNum &&
                this.solarStr == user2.solarStr &&
                this.solarNum == user2.solarNum &&
                this.sect == user2.sect &&
                this.baZi == user2.baZi &&
                this.shengxiao == user2.shengxiao
    }

    /**
     * 合并两个用户信息
     * 优先使用新数据中的非空字段，如果新数据为空则使用旧数据
     *
     * 合并规则：
     * 1. 必需字段（name, lunarStr, lunarNum, solarStr, solarNum, baZi）：新数据优先，为空时使用旧数据
     * 2. 可选字段（shengxiao, adress, meoMessage, reminder）：新数据优先，为空时使用旧数据
     * 3. 数值字段（sex, sect, paipannumber）：新值有效时使用新值，否则使用旧值
     * 4. group字段：新数据优先，如果新数据为空则使用旧数据，确保组关系不会丢失
     * 5. id 使用旧数据；updateTime 使用当前时间；isLunar、isSelect、useTrueSolarTime 使用新数据
     */
    fun mergeWith(updated: UserBean): UserBean {
        // 必需字段：如果新字段为空（空白字符串），则使用旧字段值
        val mergedName = if (updated.name.isBlank()) {
            this.name
        } else {
            updated.name
        }
        // A sex outside 0..2, for example -1 or 3, keeps the old value, while a valid 0 overwrites
        // it.
        val mergedSex = if (updated.sex in 0..2) {
            updated.sex
        } else {
            this.sex
        }
        // The flag always comes from updated, even when its date strings were blank and this
        // record's strings were kept.
        val mergedIsLunar = updated.isLunar
        
        // 时间字符串字段：如果新字段为空，使用旧字段
        val mergedLunarStr = if (updated.lunarStr.isBlank()) {
            this.lunarStr
        } else {
            updated.lunarStr
        }
        val mergedLunarNum = if (updated.lunarNum.isBlank()) {
            this.lunarNum
        } else {
            updated.lunarNum
        }
        val mergedSolarStr = if (updated.solarStr.isBlank()) {
            this.solarStr
        } else {
            updated.solarStr
        }
        val mergedSolarNum = if (updated.solarNum.isBlank()) {
            this.solarNum
        } else {
            updated.solarNum
        }
        
        // 其他字段：新值为负数或为空时，使用旧字段
        val mergedSect = if (updated.sect >= 0) {
            updated.sect
        } else {
            this.sect
        }
        val mergedBaZi = if (updated.baZi.isBlank()) {
            this.baZi
        } else {
            updated.baZi
        }
        
        // 可选字段：新数据优先，但空值不覆盖旧数据
        // 生肖：如果新值为空，保留旧值
        val mergedShengxiao = when {
            // isNullOrBlank treats null, "" and spaces alike, so an update can never clear
            // shengxiao, address, true-solar birthday, addtime or group.
            updated.shengxiao.isNullOrBlank() -> this.shengxiao
            else -> updated.shengxiao
        }
        // 地址：如果新值为空，保留旧值
        val mergedAdress = when {
            updated.adress.isNullOrBlank() -> this.adress
            else -> updated.adress
        }
        // 备忘信息：如果新值为null，保留旧值
        val mergedMeoMessage = when {
            // Only a missing (null) list keeps the old one, so deleting the last memo or reminder clears it.
            updated.meoMessage == null -> this.meoMessage
            else -> updated.meoMessage
        }
        // 提醒信息：如果新值为null，保留旧值
        val mergedReminder = when {
            // An empty list replaces the old reminders, the same as for memos.
            updated.reminder == null -> this.reminder
            else -> updated.reminder
        }
        // 排盘次数：如果新值为负数，保留旧值
        val mergedPaipannumber = if (updated.paipannumber >= 0) {
            updated.paipannumber
        } else {
            this.paipannumber
        }

        // This is taken from updated with no fallback, like isLunar and isSelect.
        val mergedUseTrueSolarTime = updated.useTrueSolarTime
        val mergedTrueSolarBirthday = when {
            updated.trueSolarBirthday.isNullOrBlank() -> this.trueSolarBirthday
            else -> updated.trueSolarBirthday
        }
        // The old coordinate is kept only when the new one is null; 0.0 is a real value and
        // overwrites.
        val mergedLongitude = updated.longitude ?: this.longitude
        val mergedLatitude = updated.latitude ?: this.latitude

        // 系统字段：新数据优先
        val mergedAddTime = when {
            updated.addtime.isNullOrBlank() -> this.addtime
            else -> updated.addtime
        }
        // The timestamp is set at merge time, ignoring both inputs.
        val mergedUpdateTime = System.currentTimeMillis()
        val mergedIndex = updated.index ?: this.index
        val mergedIsSelect = updated.isSelect

        // group字段：如果新值为空，保留旧值；如果新值不为空，使用新值
        val mergedGroup = when {
            // A blank group keeps the old one, so a merged record never loses an existing
            // non-blank group.
            updated.group.isNullOrBlank() -> this.group
            else -> updated.group
        }

        // id：使用旧数据
        val mergedId = this.id

        // A new instance is returned; the memo and reminder lists are the same list objects as
        // those of whichever input supplied them.
        return UserBean(
            id = mergedId,
            name = mergedName,
            sex = mergedSex,
            isLunar = mergedIsLunar,
            lunarStr = mergedLunarStr,
            lunarNum = mergedLunarNum,
            solarStr = mergedSolarStr,
            solarNum = mergedSolarNum,
            sect = mergedSect,
            baZi = mergedBaZi,
            updateTime = mergedUpdateTime,
            isSelect = mergedIsSelect,
            index = mergedIndex,
            shengxiao = mergedShengxiao,
            adress = mergedAdress,
            meoMessage = mergedMeoMessage,
            reminder = mergedReminder,
            paipannumber = mergedPaipannumber,
            addtime = mergedAddTime,
            group = mergedGroup,
            useTrueSolarTime = mergedUseTrueSolarTime,
            trueSolarBirthday = mergedTrueSolarBirthday,
            longitude = mergedLongitude,
            latitude = mergedLatitude
        )
    }
}
