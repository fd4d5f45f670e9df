package com.valvilor.token.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvilor.token.R;

/**
 * 添加 Token 页面的 ViewBinding 类，对应布局文件为 R.layout.activity_token_add。
 */
public final class ActivityTokenAddBinding implements ViewBinding {
    // 根视图（约束布局）
    @NonNull
    private final ConstraintLayout rootView;

    // 布局中包含的视图控件，使用 public 修饰方便外部访问
    @NonNull
    public final ImageView ivAddByAc;       // 通过 AC 添加图标

    @NonNull
    public final ImageView ivAddByScan;    // 通过扫描添加图标

    @NonNull
    public final TextView tvAddByAc;       // 通过 AC 添加文本

    @NonNull
    public final TextView tvAddByScan;     // 通过扫描添加文本

    @NonNull
    public final TextView tvReactiveTips; // 重新激活提示文本

    // 私有构造方法，在 ViewBinding 内部初始化视图控件
    private ActivityTokenAddBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAddByAc, @NonNull ImageView ivAddByScan,
            @NonNull TextView tvAddByAc, @NonNull TextView tvAddByScan,
            @NonNull TextView tvReactiveTips) {
        // Every argument is non-null here because bind() checks each view before calling this
        // constructor.
        this.rootView = rootView;
        this.ivAddByAc = ivAddByAc;
        this.ivAddByScan = ivAddByScan;
        this.tvAddByAc = tvAddByAc;
        this.tvAddByScan = tvAddByScan;
        this.tvReactiveTips = tvReactiveTips;
    }

    /**
     * 重写接口方法，返回根视图（约束布局）
     * @return 根视图
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 快速填充布局的静态方法，不包含父容器
     * @param inflater 布局填充器
     * @return ActivityTokenAddBinding 实例
     */
    @NonNull
    public static ActivityTokenAddBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * 快速填充布局的静态方法，可指定父容器和是否附加到父容器
     * @param inflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return ActivityTokenAddBinding 实例
     */
    @NonNull
    public static ActivityTokenAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 填充布局文件
        View root = inflater.inflate(R.layout.activity_token_add, parent, false);
        // The layout is always inflated detached and then added here, so bind() receives the
        // inflated root itself. With attachToParent true and a null parent, addView throws
        // NullPointerException.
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
     * @return ActivityTokenAddBinding 实例
     */
    @NonNull
    public static ActivityTokenAddBinding bind(@NonNull View rootView) {
        // 定义缺失视图标识符变量
        int id;
        // 根据缺失视图是否存在，构建 id
        missingId: {
            // 查找通过 AC 添加图标视图
            id = R.id.iv_add_by_ac;
            // Each id is assigned before its lookup, so after a break, id still holds the first
            // view that was not found and the message below names it. Lookups run in field order,
            // and only the first missing view is reported.
            ImageView ivAddByAc = ViewBindings.findChildViewById(rootView, id);
            if (ivAddByAc == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找通过扫描添加图标视图
            id = R.id.iv_add_by_scan;
            ImageView ivAddByScan = ViewBindings.findChildViewById(rootView, id);
            if (ivAddByScan == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找通过 AC 添加文本视图
            id = R.id.tv_add_by_ac;
            TextView tvAddByAc = ViewBindings.findChildViewById(rootView, id);
            if (tvAddByAc == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找通过扫描添加文本视图
            id = R.id.tv_add_by_scan;
            TextView tvAddByScan = ViewBindings.findChildViewById(rootView, id);
            if (tvAddByScan == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找重新激活提示文本视图
            id = R.id.tv_reactive_tips;
            TextView tvReactiveTips = ViewBindings.findChildViewById(rootView, id);
            // All five views must exist. rootView must also be a ConstraintLayout, or the cast on
            // return throws ClassCastException.
            if (tvReactiveTips == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 所有视图都存在，返回绑定好的实例
            return new ActivityTokenAddBinding((ConstraintLayout) rootView, ivAddByAc,
                    ivAddByScan, tvAddByAc, tvAddByScan, tvReactiveTips);
        }
        // 若有视图缺失，构建错误信息
        String missingId = rootView.getResources().getResourceName(id);
        // 抛出空指针异常
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
