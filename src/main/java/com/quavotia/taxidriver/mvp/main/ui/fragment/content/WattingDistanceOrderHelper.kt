/*
 * Process-wide queue of HartBackBean orders that hands them out one at a time through an
 * OnTaskListener. The queue's head is the order in progress. addOrder sends a new order to
 * exNextOrder at once only when the queue is empty, then enqueues it unless a matching order_id is
 * already present. exOk removes the finished order and either sends the new head or reports
 * noOrder. The delete methods drop entries without any callback. The single instance comes from
 * getInstance, and setOnTaskListener returns it for chaining.
 */
package com.quavotia.taxidriver.mvp.main.ui.fragment.content

import android.text.TextUtils
import com.quavotia.common.utils.LogUtils
import com.quavotia.taxidriver.mvp.upgps.bean.HartBackBean
import java.util.LinkedList

class WattingDistanceOrderHelper private constructor() {

    /**
     * Replaces any earlier listener. With null, dispatches and noOrder are silently skipped.
     */
    fun setOnTaskListener(onTaskListener: OnTaskListener?): WattingDistanceOrderHelper {
        this.onTaskListener = onTaskListener
        return this
    }


    interface OnTaskListener {
        //排队中没有任务
        fun noOrder()

        //下一个执行任务
        fun exNextOrder(hartBackBean: HartBackBean?)
    }

    private var onTaskListener: OnTaskListener? = null
    private val lineUpBeans = LinkedList<HartBackBean>()


    /**
     *
     * 添加任务
     *
     * @param order
     */
    fun addOrder(order: HartBackBean) {
        if (lineUpBeans == null) return
        //放进来任务到队尾
        LogUtils.i("jsc_Post", checkTask().toString() + "  任务加入排队中" + order.order_id)
        //发现没有正在执行的任务，立马加入执行状态
        if (!checkTask()) {
            LogUtils.i2("jsc_任务加入排队中" + order.order_id)
            if (onTaskListener != null) onTaskListener!!.exNextOrder(order)
        }
        var isHaser = false
        for (i in 0 until lineUpBeans.size) {
            val o = lineUpBeans[i]
            // The check is a substring match. An existing "A123" blocks a new "123", and equal ids
            // also match.
            if (o.order_id.contains(
                    order.order_id
                )
            ) {
                isHaser = true
                break
            }
        }
        if (!isHaser) lineUpBeans!!.add(order)


    }

    /**
     * 排队中 是否有任务执行
     *
     * @return
     */
    private fun checkTask(): Boolean {
        return lineUpBeans != null && lineUpBeans!!.size > 0
    }

    fun getFirst():HartBackBean? {
        // peekFirst returns null on an empty queue instead of throwing.
        return lineUpBeans?.peekFirst()
    }


    /**
     * 排队中 删除任务,必须检验
     *
     * @param bean 任务
     */
    private fun deleteTask(bean: HartBackBean) {
        if (lineUpBeans == null) return
        for (i in 0 until lineUpBeans.size) {
            val task = lineUpBeans[i]
            // Exact id comparison. Only the first match is removed, and the break ends the index
            // loop straight after the removal.
            if (bean.order_id.equals(task.order_id)) {
                lineUpBeans.remove(task)
                break
            }
        }
    }

    /**
     * Removes every entry with this id. An empty id removes nothing. Removing the head this way
     * does not dispatch the next order.
     */
    fun deletePlanNoAll(orderId: String) {
        if (lineUpBeans == null) return
        val iterator = lineUpBeans!!.iterator() // 创建迭代器
        if (TextUtils.isEmpty(orderId)) return
        while (iterator.hasNext()) {
            if (iterator.next().order_id == orderId) {
                iterator.remove() // 删除元素
            }
        }
    }

    /**
     * Like deletePlanNoAll, but stops after the first matching entry.
     */
    fun deleteTaskNoAll(orderId: String) {
        if (lineUpBeans == null) return
        val iterator = lineUpBeans!!.iterator() // 创建迭代器
        if (TextUtils.isEmpty(orderId)) return
        while (iterator.hasNext()) {
            if (iterator.next().order_id == orderId) {
                iterator.remove() // 删除元素
                break
            }
        }
    }

    /**
     * 排队中 删除任务,清空整个队列
     */
    fun deleteAll() {
        // Clears the queue without calling noOrder. The listener stays set.
        lineUpBeans?.clear()

    }

    /**
     * 只处理成功的任务，其他退出不处理
     *
     * @param task
     */
    fun exOk(task: HartBackBean) {
        // Trace: with queue [A, B], exOk(A) leaves [B] and calls exNextOrder(B), and a later
        // exOk(B) calls noOrder. With [A, B], exOk(B) leaves [A] and calls exNextOrder(A) again.
        deleteTask(task)
        if (lineUpBeans == null) return
        //发送给主模块，告诉没有任务执行
        if (checkTask()) {
            if (onTaskListener != null) {
                //去排队中 获取一个任务进行执行
                onTaskListener!!.exNextOrder(lineUpBeans.getFirst())
            }
        } else {//排队中任务执行完成
            if (onTaskListener != null) {
                onTaskListener!!.noOrder()
            }
        }
    }

    /**
     * Same effect as deleteAll: the queue empties and no callback fires.
     */
    fun exDeleteTask() {
        deleteAll()
    }


    /**
     * 释放
     */
    fun release() {
        //停止当前执行
        if (lineUpBeans != null) deleteAll()

    }

    companion object {
        private var wattingDistanceOrderHelper: WattingDistanceOrderHelper? = null
        /**
         * Creates the helper on the first call, and every later call returns that same instance
         * with its queue and listener.
         */
        fun getInstance(): WattingDistanceOrderHelper {
                if (wattingDistanceOrderHelper == null) wattingDistanceOrderHelper = WattingDistanceOrderHelper()
                return wattingDistanceOrderHelper!!
            }
    }
}
