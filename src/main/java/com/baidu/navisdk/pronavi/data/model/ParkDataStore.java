/*
 * Holds parking state during navigation in two LiveData holders, one for the park info and one for
 * the park record logic, so observers can watch each one separately.
 */
package com.baidu.navisdk.pronavi.data.model;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.module.park.ParkInfo;
import com.baidu.navisdk.pageframe.store.data.BaseStoreData;
import com.baidu.navisdk.pronavi.logic.service.parkrec.ParkRecordLogic;

/**
 *@Description: 导航过程中停车点数据
*/
public final class ParkDataStore extends BaseStoreData {

    /**
     * The holders are final and are handed out by the getters, so callers post new values into
     * them.
     */
    private final MutableLiveData<ParkRecordLogic> parkRecordData = new MutableLiveData<>();
    private final MutableLiveData<ParkInfo> parkData = new MutableLiveData<>();

    public final MutableLiveData<ParkInfo> getParkLiveData() {
        return parkData;
    }

    public final MutableLiveData<ParkRecordLogic> getParkRecordLiveData() {
        return parkRecordData;
    }
}
