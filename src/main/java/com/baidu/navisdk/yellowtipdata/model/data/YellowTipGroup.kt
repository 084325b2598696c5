/*
 * Converts a protobuf yellow tip group into a YellowTipGroup holding only the tips that parsed
 * successfully. parseGroup decodes the group's text fields, runs each raw tip through
 * YellowTipPB.parse and then YellowTipFactory.createYellowTip, and appends the results to tips in
 * input order. Each added entry gets its position in the group, and the group's priority drops to
 * the smallest entry priority.
 */
package com.baidu.navisdk.yellowtipdata.model.data

import android.text.TextUtils
import com.baidu.entity.pb.group_yellow_tips_t
import com.baidu.navisdk.DebugConfig
import com.baidu.navisdk.util.common.NavLogger
import kotlin.ranges.coerceAtMost

/**
 * @Description: 一组黄条
 */
class YellowTipGroup {
    var tag: String? = null
    var tagInfo: String? = null
    var routeMd5: String? = null
    /**
     * Stays Int.MAX_VALUE when no entry is added, since it only changes through coerceAtMost in
     * parseGroup.
     */
    var priority: Int = Int.MAX_VALUE // 最高优先级
    val tips: ArrayList<YellowTipEntry> = ArrayList()

    // 以下设置项不保存传入的值
    fun setIndex(index: Int) {}

    fun setOnRoute(onRoute: Boolean) {}

    fun setOrgIndexOfTab(orgIndexOfTab: Int) {}

    fun setDataType(dataType: Int) {}

    companion object {
        /**
         * Returns null only when group is null; otherwise returns a group whose tips list may be
         * empty.
         */
        fun parseGroup(
            routeMd5: String?,
            onRoute: Boolean,
            orgIndexOfTab: Int,
            dataType: Int,
            group: group_yellow_tips_t?
        ): YellowTipGroup? {
            val res: YellowTipGroup? = group?.let {
                YellowTipGroup().apply {
                    setDataType(dataType)
                    this.routeMd5 = routeMd5 // 算路ID
                    setOnRoute(onRoute) // 是否是on route 数据
                    setOrgIndexOfTab(orgIndexOfTab) // 对应到UI->tab的类别
                    // A decoding failure is only logged: tag stays null, or only tagInfo does if
                    // tag already decoded, and parsing goes on with the tips.
                    try {
                        tag = it.tag?.toString("GBK")
                        tagInfo = it.tagInfo?.toString("GBK")
                    } catch (e: Exception) {
                        if (NavLogger.ROUTE_RESULT.isEnabled())
                            NavLogger.ROUTE_RESULT.printException("parse yellow tip group data tag error!", e)
                    }
                    if (NavLogger.ROUTE_RESULT.isEnabled()) NavLogger.ROUTE_RESULT.e(
                        "YellowTipDataParse",
                        "parseYellowGroupData --> routeMd5 = ${this.routeMd5}, dataType = $dataType, onRoute = $onRoute, orgIndexOfTab = $orgIndexOfTab, tag = $tag, tagInfo = $tagInfo"
                    )
                    val yellowTipGroup = this
                    var indexOfGroup = 0
                    // A tip that fails to parse or yields no entry is skipped without failing the
                    // group.
                    for (i in 0 until it.yellowTipsCount) {
                        val data = YellowTipPB.parse(it.getYellowTips(i))
                        val entry = data?.let { pb ->
                            YellowTipFactory.createYellowTip(pb)
                        } ?: continue
                        // Set before the empty-text check, but indexOfGroup advances only after an
                        // add, so added entries are numbered 0, 1, 2 with no gaps.
                        entry.index = indexOfGroup
                        // Outside debug builds, entries with empty tip text are dropped; debug
                        // builds keep them.
                        if (!DebugConfig.isDebug()) {
                            val desc = entry.tip?.tipInfo?.text
                            if (TextUtils.isEmpty(desc)) continue
                        }
                        tips.add(entry)
                        // Keeps the minimum, e.g. entry priorities 5, 2, 7 give 2.
                        priority = priority.coerceAtMost(entry.priority)
                        if (NavLogger.ROUTE_RESULT.isEnabled()) NavLogger.ROUTE_RESULT.e(
                            "YellowTipDataParse",
                            "parseYellowTipData --> routeMd5 = ${yellowTipGroup.routeMd5}, dataType = $dataType, onRoute = $onRoute, orgIndexOfTab = $orgIndexOfTab, tag = ${yellowTipGroup.tag}, indexOfGroup = $indexOfGroup, data = $entry"
                        )
                        indexOfGroup++
                    }
                }
            }
            return res
        }
    }
}
