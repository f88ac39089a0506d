package com.belbera.scbz.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

//合盘历史记录数据
@Entity
data class FenroTroUserBean(
    @PrimaryKey(autoGenerate = true)
    val id: Int=0,

    //用户1
    val user1Name: String, //姓名
    val user1Sex: Int, //0-女 1-男
    val user1IsLunar: Boolean, //是否为农历
    val user1LunarStr: String, //农历
    val user1LunarNum: String,//农历-转数字 yyyyMMddHHmm
    val user1SolarStr: String, //公历
    val user1SolarNum: String,//公历-转数字 yyyyMMddHHmm
    val user1Sect: Int,//真太阳时
    val user1BaZi: String, //八字全排数据(用于合盘计算)
    val user1UpdateTime: Long, //最后更新时间戳

    //用户2
    val user2Name: String, //姓名
    val user2Sex: Int, //0-女 1-男
    val user2IsLunar: Boolean, //是否为农历
    val user2LunarStr: String, //农历
    val user2LunarNum: String,//农历-转数字 yyyyMMddHHmm
    val user2SolarStr: String,//公历
    val user2SolarNum: String,//公历-转数字 yyyyMMddHHmm
    val user2Sect: Int,//真太阳时
    val user2BaZi: String, //八字全排数据(用于合盘计算)
    val user2UpdateTime: Long, //最后更新时间戳
)
