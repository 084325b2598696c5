/*
 * Describes one side-menu entry by integer img and name values, a type code, and a visibility flag
 * that defaults to shown.
 */
package com.quavotia.taxidriver.model.bean

data class LeftMenusBean(
    var img: Int,
    var name: Int,
    var type: Int,
    var isShow:Boolean=true
){

    /**
     * The type codes run from 0 to 15 with no gaps, and each must stay distinct so that entries
     * can be told apart by type.
     */
    companion object{
        const val REAL_NAME = 6 //代驾人员实名认证
        const val JUKE_BAO = 10 //骏保
        const val EMPTY_CAR = 7 //放空
        const val SETTING = 9 //设置
        const val QUITE = 5 //退出
        const val SERVER_CENTER = 4
        const val ORDERS = 3
        const val CALL_SERVER = 2 //客服
        const val WALLET = 1 //钱包
        const val ORDER_LISTS = 0 //订单
        const val REWARD_WITHDRAWAL = 11 //奖励提现
        const val FACE_INFO_UPLOAD = 12 //人脸录入
        const val CALL_ADMIN = 8 //我是管理员
        const val DRIVER_HOME = 13 //首页
        const val NET_THERMAL_MAP = 14 //网络热力图
        const val SELF_SERVICE_SIGNING = 15 //自助签约
    }
}
