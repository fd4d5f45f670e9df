package com.valvilor.token.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvilor.token.R;

/**
 * 顶部导航栏返回按钮的 ViewBinding 类，对应布局文件为 R.layout.nav_top_back。
 */
public final class NavTopBackBinding implements ViewBinding {
    // 根视图（相对布局）
    @NonNull
    private final RelativeLayout rootView;

    // 导航栏返回按钮，使用 public 修饰方便外部访问
    @NonNull
    public final ImageButton ibBack;

    // 导航栏标题文本视图，使用 public 修饰方便外部访问
    @NonNull
    public final TextView tvTitle;

    // 私有构造方法，在 ViewBinding 内部初始化视图控件
    private NavTopBackBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibBack,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.tvTitle = tvTitle;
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
     * @return NavTopBackBinding 实例
     */
    @NonNull
    public static NavTopBackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * 快速填充布局的静态方法，可指定父容器和是否附加到父容器
     * @param inflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return NavTopBackBinding 实例
     */
    @NonNull
    public static NavTopBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 填充布局文件
        View root = inflater.inflate(R.layout.nav_top_back, parent, false);
        // The layout is always inflated detached and then added here, so bind() receives the
        // inflated root. A true flag with a null parent throws NullPointerException.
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
     * @return NavTopBackBinding 实例
     */
    @NonNull
    public static NavTopBackBinding bind(@NonNull View rootView) {
        // 定义缺失视图标识符变量
        int id;
        // 根据缺失视图是否存在，构建 id
        missingId: {
            // 查找导航栏返回按钮
            id = R.id.ib_back;
            // When ActivityUserProtocolBinding calls this, rootView is its included nav_title
            // view. A missing child here is reported under this layout's id, not the include's.
            ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找导航栏标题文本视图
            id = R.id.tv_title;
            // id holds tv_title when this lookup fails. rootView must be a RelativeLayout, or the
            // cast on return throws ClassCastException.
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 所有视图都存在，返回绑定好的实例
            return new NavTopBackBinding((RelativeLayout) rootView, ibBack, tvTitle);
        }
        // 若有视图缺失，构建错误信息
        String missingId = rootView.getResources().getResourceName(id);
        // 抛出空指针异常
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
