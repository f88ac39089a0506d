package model

/** Key of one day's detail list in the professional chart cache (bean.XiPanCache). */
class DayKey
