package com.valvilor.token.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvilor.token.R;

/**
 * 用户协议页面的 ViewBinding 类，
 * 对应布局文件为 R.layout.activity_user_protocol。
 */
public final class ActivityUserProtocolBinding implements ViewBinding {
    // 根视图（相对布局）
    @NonNull
    private final RelativeLayout rootView;

    // 导航标题布局的绑定对象，使用 public 修饰
    @NonNull
    public final NavTopBackBinding navTitle;

    // 用于显示用户协议的 WebView，使用 public 修饰
    @NonNull
    public final WebView wvUserProtocol;

    // 私有构造方法，在 ViewBinding 内部初始化视图控件
    private ActivityUserProtocolBinding(@NonNull RelativeLayout rootView,
            @NonNull NavTopBackBinding navTitle, @NonNull WebView wvUserProtocol) {
        this.rootView = rootView;
        this.navTitle = navTitle;
        this.wvUserProtocol = wvUserProtocol;
    }

    /**
     * 重写接口方法，返回根视图（相对布局）
     * @return 根视图
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 快速填充布局的静态方法，不包含父容器
     * @param inflater 布局填充器
     * @return ActivityUserProtocolBinding 实例
     */
    @NonNull
    public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 快速填充布局的静态方法，可指定父容器和是否附加到父容器
     * @param inflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return ActivityUserProtocolBinding 实例
     */
    @NonNull
    public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 填充布局文件
        View root = inflater.inflate(R.layout.activity_user_protocol, parent, false);
        // The layout is always inflated detached and then added here, so bind() receives the
        // inflated root itself. A true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            // 若需要附加到父容器
            parent.addView(root);
        }
        // 绑定视图并返回实例
        return bind(root);
    }

    /**
     * 绑定已经填充好的视图，初始化视图控件
     * @param rootView 已经填充好的根视图
     * @return ActivityUserProtocolBinding 实例
     */
    @NonNull
    public static ActivityUserProtocolBinding bind(@NonNull View rootView) {
        // 定义缺失视图标识符变量
        int id;
        // 根据缺失视图是否存在，构建 id
        missingId: {
            // 查找导航标题布局视图
            id = R.id.nav_title;
            // nav_title is looked up as a plain View because it is the root of an included layout.
            // Its own children are bound by NavTopBackBinding.bind.
            View navTitle = ViewBindings.findChildViewById(rootView, id);
            // If the include exists but lacks one of its own views, NavTopBackBinding.bind throws
            // an exception naming that inner id, not nav_title.
            if (navTitle == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }
            // 绑定导航标题布局视图
            NavTopBackBinding binding_navTitle = NavTopBackBinding.bind(navTitle);

            // 查找用于显示用户协议的 WebView 视图
            id = R.id.wv_user_protocol;
            // rootView must be a RelativeLayout, or the cast on return throws ClassCastException.
            WebView wvUserProtocol = ViewBindings.findChildViewById(rootView, id);
            if (wvUserProtocol == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 所有视图都存在，返回绑定好的实例
            return new ActivityUserProtocolBinding((RelativeLayout) rootView, binding_navTitle,
                    wvUserProtocol);
        }
        // 若有视图缺失，构建错误信息
        String missingId = rootView.getResources().getResourceName(id);
        // 抛出空指针异常
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
