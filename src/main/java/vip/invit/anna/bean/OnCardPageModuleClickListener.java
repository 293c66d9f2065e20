package vip.invit.anna.bean;

/**
 * 点击模块回调
 */
public interface OnCardPageModuleClickListener {
}
