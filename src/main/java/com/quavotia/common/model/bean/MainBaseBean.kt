package com.quavotia.common.model.bean

/*
* banner数据类
*/

data class MainBaseBean(val list :List<AdsBean>, val seconds : String?,val serviceHallLink:String?) {
}
