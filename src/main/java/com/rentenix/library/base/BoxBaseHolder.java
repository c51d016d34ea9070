package com.rentenix.library.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holder that builds its root view lazily, keeps one data object and passes view events to an
 * optional IHolderViewHandler. The root view's tag is set to the holder, so the holder can be
 * found from its view.
 */
public abstract class BoxBaseHolder<Data> implements View.OnAttachStateChangeListener {

    //打印Tag
    protected final String TGA = getClass().getSimpleName();
    //根View
    protected View mRootViewZ;
    //当前上下文
    protected Context mContext;
    //当前数据
    private Data mData;

    private IHolderViewHandler<Data> iHolderViewHandler;

    public boolean invalidate=false;

    public BoxBaseHolder(Context context) {
        mContext = context;
    }

    public BoxBaseHolder(Context context, boolean initImmediate) {
        this.mContext = context;
        // When building here, initView() runs before subclass fields are assigned, so it cannot
        // rely on them.
        if (initImmediate) {
            //变量或子类的赋值会在父类构造方法调用之后执行  因此这里只能个立即构建rootView
            getRootView();
        }
    }

    /**
     * 功能简要:刷新holder绑定的context
     * 功能详细:
     * 参数: @param context
     * 结果: 无
     */
    public void replaceContext(Context context) {
        this.mContext = context;
    }

    /**
     * 功能简要:初始化ViewHolder
     * 功能详细:
     * 参数: @return
     * 结果:
     */
    public View getRootView() {
        // The view is built only once and later calls return the same view. Subclasses that
        // override initListener must call super, or the attach-state listener is not registered.
        if (mRootViewZ == null) {
            mRootViewZ = initView();
            initListener();
            mRootViewZ.setTag(this);
        }
        return mRootViewZ;
    }

    /**
     * 功能简要: 传入Data到当前的扩展的View实体中
     * 功能详细:设置数据过来,刷新数据
     * 参数: @param data
     * 结果: 无
     */
    public BoxBaseHolder<Data> setData(Data data) {
        // Null data is ignored entirely, with nothing stored and no refresh. Equal data keeps the
        // stored instance but still refreshes.
        if (data != null) {
            if (mData == null || (!mData.equals(data))) {
                this.mData = data;
            }
            refreshView();
        }
        return this;
    }

    /**
     * 功能简要: 添加当前的Holder
     * 功能详细:
     * 参数: @param container
     * 参数: @return
     * 结果:
     */
    public BoxBaseHolder<Data> addSelf2View(ViewGroup container) {
        // The first add builds the view. Adding the same holder again while its view already has a
        // parent throws.
        container.addView(getRootView());
        return this;
    }

    /**
     * 功能简要: 添加当前的Holder到容器的某个位置
     * 功能详细:
     * 参数: @param container
     * 参数: @param index
     * 结果:
     */
    public BoxBaseHolder<Data> addSelf2View(ViewGroup container, int index) {
        container.addView(getRootView(), index);
        return this;
    }

    /**
     * 功能简要: 强制刷新
     * 功能详细:
     * 参数: @return
     * 结果: 本类
     */
    public BoxBaseHolder<Data> perforRefresh() {
        // Re-runs refreshView with the stored data; does nothing until some data has been set.
        setData(getData());
        return this;
    }

    /**
     * 功能简要: 根据id获取子view
     * 功能详细:fIXME 强烈建议直接获取根View
     * 参数: @param id
     * 参数: @param <V>
     * 结果:
     */

    @Deprecated
    public <V extends View> V findViewById(int id) {
        // An id of 0 returns the root view itself instead of searching for a child.
        if (id==0) {
            return (V) getRootView();
        }
        return getRootView().findViewById(id);
    }

    /**
     * 功能简要: 返回某个View
     * 功能详细:
     * 参数: @param layoutId
     * 结果:
     */
    public View inflateByLayoutId(int layoutId) {
        // Inflated without a parent, so layout_* attributes on the layout's root element are not
        // applied.
        return View.inflate(mContext, layoutId, null);
    }

    /**
     * 功能简要: 获取存储的数据
     * 功能详细:
     * 参数: @return
     * 结果:
     */
    public Data getData() {
        return mData;
    }

    /**
     * 功能简要: 回收当前ViewHolder
     * 功能详细:
     * 参数:
     * 结果: 无
     */
    public void onRecycle() {
    }

    protected abstract void refreshView();

    protected abstract View initView();


    /**
     * 功能简要: 设置用来实现数据变化的回调
     * 功能详细:
     * 参数:@param iHolderViewHandler 持有数据的处理类
     * 结果:
     */
    public void setHolderViewHandler(IHolderViewHandler<Data> iHolderViewHandler) {
        this.iHolderViewHandler=iHolderViewHandler;
    }

    /**
     * 功能简要: 请求当前holder进行自我管理
     * 功能详细:
     * 参数: @param tag
     * 参数: @param holderViewHandler
     * 结果: 无
     */
    public void requestPerformHolderViewHandle(String tag, IHolderViewHandler<Data> holderViewHandler) {

    }

    /**
     * 功能简要: 请求当前holder进行自我管理 holder的名字将会被默认设定
     * 功能详细:
     * 参数: @param holderViewHandler
     * 结果: 无
     */
    public void requestPerformHolderViewHandle(IHolderViewHandler<Data> holderViewHandler){

    }

    /**
     * 功能简要: 数据改变时候通知接口回调
     * 功能详细:
     * 参数: 无
     * 结果: 无
     */
    protected void performHolderViewHandle(View view) {
        performHolderViewHandle(IHolderViewHandler.TAG_NONE, view);
    }

    /**
     * 功能简要: 数据改变时候通知接口回调
     * 功能详细:
     * 参数: @param tag 当次数据管理的类型标记  起到区分逻辑的效果
     * 参数: @param view 当前点击需要处理的View
     * 结果:
     */
    protected void performHolderViewHandle(String tag, View view) {
        // Without a handler, the event is dropped.
        if (iHolderViewHandler != null) {
            iHolderViewHandler.onHolderViewHandle(tag,this, getData(), view);
        }
    }

    protected void initListener(){
        mRootViewZ.addOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }
}
