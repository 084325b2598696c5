/*
 * Draws a countdown or count-up ring around centered text and drives it with a Runnable that
 * reposts itself. initialize reads the XML attributes once, and the setters change colors, widths,
 * progress, duration or mode, then request a redraw. start posts progressChangeTask, which moves
 * progress by one per tick, redraws, notifies the progress listener and reposts itself until
 * progress leaves 0..100. At that point it shows "0", calls the finish listener and stops. onDraw
 * paints a filled inner circle, the text and an arc whose sweep follows progress, and onMeasure
 * forces a square size with room for the ring.
 */
package com.quavotia.lib_common.wigets

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.quavotia.lib_common.R

class CirclePressbar @JvmOverloads constructor(
    context:Context,attrs:AttributeSet?=null,defStyleAttr:Int=0
):AppCompatTextView(context,attrs,defStyleAttr) {
    private var circleColor = 0 //圆形颜色
    private var customTextColor = 0 //字体颜色
    private var listenerWhat = 0 //倒计时监听标识
    private var mCountdownProgressListener: OnCountdownProgressListener?=null //进度监听接口
    private var mOnCountdownFinishListener: OnCountdownFinishListener? = null //完成进度监听接口
    private var outLineColor = Color.parseColor("#DEE7FF") //外圆线条颜色
    private var outLineWidth = dp2px(1) //外圆线条宽度
    private var inLineColor = Color.parseColor("#DEE7FF") //内圆线条颜色
    private var inLineWidth = dp2px(1) //内圆线条宽度
    private var inCircleColors:ColorStateList?=ColorStateList.valueOf(0) //内圆颜色
    private var progressLineColor = Color.parseColor("#507FFF") //进度条颜色
    private var progressLineWidth = dp2px(7) //进度条宽度
    private val mPaint =Paint() //画笔
    private val mArcRect=RectF() //弧线外接矩阵
    /**
     * Kept in 0..100. COUNT_BACK starts at 100 and decrements, COUNT starts at 0 and increments,
     * and the task lets it go one step outside the range before clamping it back.
     */
    private var progress = 100 //当前进度100--0
    private var mProgressType=ProgressType.COUNT_BACK //进度展示模式
    /**
     * Each of the 100 ticks waits timeMillis/100 ms, so 5000 gives 50 ms steps.
     */
    private var timeMillis = 5000 //倒计时总时长(毫秒)
    /**
     * Reused as the drawing rect and filled by getDrawingRect at the start of every onDraw.
     */
    val bounds=Rect()
    init {
        initialize(context,attrs)
    }
    /**
     * 自定义控件初始化
     * @param context
     * @param attributeSet
     */
    private fun initialize(context:Context,attributeSet:AttributeSet?){
        mPaint.isAntiAlias =true
        val ta=context.obtainStyledAttributes(attributeSet,R.styleable.CirclePressbar)

        inCircleColors=if(ta.hasValue(R.styleable.CirclePressbar_inCircleColor)){
            ta.getColorStateList(R.styleable.CirclePressbar_inCircleColor)
        }else{
            ColorStateList.valueOf(0)
        }
        // Resolves the state list for the current drawable state; the 0 fallback is used when no
        // state matches.
        circleColor=inCircleColors!!.getColorForState(drawableState,0)
        outLineColor=ta.getColor(R.styleable.CirclePressbar_outLineColor,outLineColor)
        progressLineColor=ta.getColor(R.styleable.CirclePressbar_progressLineColor,progressLineColor)
        // The text color is copied from the progress color only here, so a later setProgressColor
        // recolors the arc but not the text.
        customTextColor=progressLineColor
        outLineWidth=ta.getDimensionPixelSize(R.styleable.CirclePressbar_outLineWidth,outLineWidth)
        progressLineWidth=ta.getDimensionPixelSize(R.styleable.CirclePressbar_progressLineWidth,progressLineWidth)
        // The attribute is read as whole seconds and scaled to milliseconds, so countDownTime=3
        // gives 3000; with no attribute, the default 5000 becomes 5 and then 5000 again.
        timeMillis=ta.getInteger(
            R.styleable.CirclePressbar_countDownTime,
            timeMillis / 1000
        ) * 1000
        // Must come after the last read from ta.
        ta.recycle()
    }

    /**
     * 设置 外环颜色
     * @param outLineColor 颜色值
     */
    fun setOutLineColor(outLineColor: Int){
        this.outLineColor=outLineColor
        invalidate()
    }

    /**
     * 设置 外环宽度
     */
    fun setOutLineWidth(outLineWidth:Int){
        this.outLineWidth=outLineWidth
        invalidate()
    }

    fun setInCircleColor(@ColorInt inCircleColor: Int){
        // Wraps one color as a state list, so the inner fill then looks the same in every drawable
        // state.
        inCircleColors=ColorStateList.valueOf(inCircleColor)
        invalidate()
    }

    /**
     * Recomputes the state color and invalidates only when the color actually changed.
     */
    private fun validateCircleColor(){
        val colorStateList=inCircleColors!!
        val color=colorStateList.getColorForState(drawableState,0)
        if(circleColor != color){
            circleColor=color
            invalidate()
        }
    }
    /**
     * 设置 进度条颜色
     */
    fun setProgressColor(progressLineColor: Int){
        this.progressLineColor=progressLineColor
        invalidate()
    }

    /**
     * 设置 进度条宽度
     */
    fun setProgressLineWidth(progressLineWidth: Int){
        this.progressLineWidth=progressLineWidth
        invalidate()
    }

    /**
     * 设置 当前进度
     * @param progress
     */
    fun setProgress(progress: Int){
        // Out-of-range values are clamped, so 150 stores 100 and -5 stores 0.
        this@CirclePressbar.progress=validateProgress(progress)
        invalidate()
    }

    /**
     * 获取当前进度
     */
    fun getProgress(): Int { return progress }

    /**
     * 设置 倒计时总时长(毫秒)
     * @param timeMillis
     */
    fun setTimeMillis(timeMillis: Int) {
        // Read again on every tick, so a change during a running countdown alters the remaining
        // tick interval and the displayed number.
        this@CirclePressbar.timeMillis = timeMillis
        invalidate()
    }

    /**
     * 获取倒计时总时长(毫秒)
     */
    fun getTimeMillis(): Int { return timeMillis }

    /**
     * 重置初始进度条
     */
    private fun resetProgress() {
        progress =when(mProgressType) {
            ProgressType.COUNT -> 0
            ProgressType.COUNT_BACK -> 100
        }
    }

    /**
     * 获取展示模式
     * @return
     */
    fun getProgressType(): ProgressType { return mProgressType }

    /**
     * 设置 进度展示类型
     * @param progressType
     */
    fun setProgressType(progressType: ProgressType) {
        mProgressType = progressType
        // Changing the mode moves progress to that mode's starting end; a running task continues
        // from there.
        resetProgress()
        invalidate()
    }

    /**
     * 设置 倒计时进度监听
     * @param mCountdownProgressListener
     */
    fun setCountdownProgressListener(what: Int, mCountdownProgressListener: OnCountdownProgressListener?) {
        this.listenerWhat = what
        this.mCountdownProgressListener = mCountdownProgressListener
    }

    /**
     * 设置 倒计时结束监听
     * @param mOnCountdownFinishListener
     */
    fun setCountdownFinishListener(mOnCountdownFinishListener: OnCountdownFinishListener?) {
        this.mOnCountdownFinishListener = mOnCountdownFinishListener
    }

    /**
     * 开始 倒计时
     */
    fun start() {
        // Removing any pending task first keeps a single task chain when start is called
        // repeatedly. Progress is not reset, so start resumes from the current value.
        stop()
        post(progressChangeTask)
    }

    /**
     * 重新倒计时
     */
    fun reStart() {
        // Resets progress according to the mode before starting, unlike start alone.
        resetProgress()
        start()
    }

    /**
     * 停止 倒计时
     */
    fun stop() {
        removeCallbacks(progressChangeTask)
    }


    override fun onDraw(canvas: Canvas) {
        getDrawingRect(bounds)
        // Uses the shorter side, so a 200x160 rect gives a radius of 80.
        val radius=if(bounds.height()>bounds.width()){
            bounds.width()/2
        }else{
            bounds.height()/2
        }
        val inWinW=dp2px(inLineWidth)
        //绘制圆形背景
        val colorStateList=inCircleColors!!
        val color=colorStateList.getColorForState(drawableState,0)
        mPaint.style=Paint.Style.FILL
        mPaint.color=color
        // The fill stops outLineWidth inside the half-side radius.
        canvas.drawCircle(bounds.centerX().toFloat(), bounds.centerY().toFloat(),
            radius.toFloat() - outLineWidth, mPaint)
        //绘制文字
        val text=text.toString()
        // Uses the TextView's own paint, so its text size applies, while the color and alignment
        // are overwritten on each draw.
        val textPaint=paint
        textPaint.color=customTextColor
        textPaint.isAntiAlias=true
        textPaint.textAlign=Paint.Align.CENTER
        //文字高度居中处理:由于canvas.drawText()方法的y值表示文字baseline的位置,而非文字中心,文字高度的一半=(paint.descent() + paint.ascent())/2)
        val baseLineY=bounds.centerY()-(textPaint.descent()+textPaint.ascent())/2
        canvas.drawText(text,bounds.centerX().toFloat(),baseLineY,textPaint)

        //画圆弧
        mPaint.color=progressLineColor
        mPaint.style=Paint.Style.STROKE
        mPaint.strokeWidth=progressLineWidth.toFloat()
        mPaint.isAntiAlias=true//消除锯齿
        // Insets the arc rect by half of outLineWidth+progressLineWidth, using integer halving, so
        // the stroke centered on the rect stays inside the view; for example, 2+14 gives an inset
        // of 8.
        val halfW=outLineWidth+progressLineWidth
        mArcRect.set(bounds.left.toFloat()+halfW/2,bounds.top.toFloat()+halfW/2,
                bounds.right.toFloat()-halfW/2,bounds.bottom.toFloat()-halfW/2)
        // Starts at -90 degrees (the top) and sweeps clockwise. The integer math gives 356 degrees
        // for progress 99 and a full circle for 100.
        canvas.drawArc(mArcRect,-90f,(progress*360/100).toFloat(),false,mPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val tempWidth=outLineWidth+progressLineWidth
        // The square side is the larger measured dimension plus four ring widths. At density 2 the
        // defaults give 2+14=16, so a 100x60 text measures 164x164.
        val layoutLens=(tempWidth*4+ maxOf(measuredWidth, measuredHeight))
        setMeasuredDimension(layoutLens, layoutLens )
    }

    override fun drawableStateChanged() {
        // Runs after the base class updates drawableState, so validateCircleColor sees the new
        // state.
        super.drawableStateChanged()
        validateCircleColor()
    }
/*****************************常用****************************************/
    private val progressChangeTask:Runnable =object :Runnable{
        override fun run() {
            // Drops any other pending copy of this Runnable before it may be reposted below.
            removeCallbacks(this)
            when(mProgressType){
                ProgressType.COUNT->progress++
                ProgressType.COUNT_BACK->progress--
                else -> {}
            }
            // While progress stays in 0..100, the task notifies, redraws and reposts. The shown
            // number is timeMillis*progress/100000+1, so 5000 ms at progress 99 gives 4+1=5 and at
            // progress 0 gives 1.
            val showTime =if(progress <0 || progress>100){
                "0"
            }else{
                mCountdownProgressListener?.onProgress(listenerWhat,progress)
                invalidate()
                postDelayed(this,timeMillis/100L)//每次间隔 timeMillis/100 毫秒， 进度变化1
                (timeMillis*progress/100000+1).toString()
            }
            setText(showTime)
            // Leaving 0..100 ends the chain: nothing was reposted, the text is "0" and the finish
            // listener fires.
            if(progress<0 || progress>100){
                mOnCountdownFinishListener?.onFinish()
            }
            // Brings the final stored value back to 0 or 100.
            progress=validateProgress(progress)
        }
    }
    private fun validateProgress(progress: Int): Int {
        return if (progress > 100) 100 else if (progress < 0) 0 else progress
    }
    /**
     * Adds 0.5 before truncating to round to the nearest pixel, so 7 dp at density 2.75 gives
     * 19.25+0.5, which becomes 19.
     */
    fun View.dp2px(dp:Int):Int{
        return (dp*resources.displayMetrics.density+0.5f).toInt()
    }
    /**
     * Same rounding in reverse, so 19 px at density 2.75 gives 6.9+0.5, which becomes 7.
     */
    fun View.px2dp(px:Int):Int{
        return (px/resources.displayMetrics.density+0.5f).toInt()
    }
    fun View.px2sp(px:Int):Float{
        // Uses the system scaled density rather than this view's resources, and returns an
        // unrounded value.
        return px/Resources.getSystem().displayMetrics.scaledDensity
    }
/**************************************枚举*****************************************************************/
    enum class ProgressType{
        COUNT,
        COUNT_BACK
    }
/**********************************************接口************************************************************/
    interface OnCountdownProgressListener {
        fun onProgress(what: Int, progress: Int)
    }

    interface OnCountdownFinishListener {
        fun onFinish()
    }
}
