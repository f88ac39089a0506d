package model

/** Key of one month's detail list in the professional chart cache (bean.XiPanCache). */
class ScoredItem
