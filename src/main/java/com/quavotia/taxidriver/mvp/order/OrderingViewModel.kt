package com.quavotia.taxidriver.mvp.order

import androidx.lifecycle.MutableLiveData
import com.quavotia.common.base.BaseViewModel
import com.quavotia.common.model.bean.OrderDetailsBean

class OrderingViewModel : BaseViewModel() {

    private val orderingRepository by lazy { OrderingRepository() }

    val loadingStatus = MutableLiveData<Boolean>()

    val orderDetails = MutableLiveData<OrderDetailsBean>()

    fun orderDetails() {
        // Set before launching so observers see the loading state before either callback clears
        // it.
        loadingStatus.value = true
        // Both the work block and the error handler just clear the loading flag
        launch(
            { loadingStatus.value = false },
            { loadingStatus.value = false }
        )
    }

}
