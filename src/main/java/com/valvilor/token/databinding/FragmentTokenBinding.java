package com.valvilor.token.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvilor.token.R;

/**
 * 令牌页面片段的 ViewBinding 类，对应布局文件为 R.layout.fragment_token。
 */
public final class FragmentTokenBinding implements ViewBinding {
    // 根视图（约束布局）
    @NonNull
    private final ConstraintLayout rootView;

    // 用于显示令牌信息的文本视图，使用 public 修饰方便外部访问
    @NonNull
    public final TextView tvInfo;

    // 私有构造方法，在 ViewBinding 内部初始化视图控件
    private FragmentTokenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.tvInfo = tvInfo;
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
     * @return FragmentTokenBinding 实例
     */
    @NonNull
    public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * 快速填充布局的静态方法，可指定父容器和是否附加到父容器
     * @param inflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return FragmentTokenBinding 实例
     */
    @NonNull
    public static FragmentTokenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 填充布局文件
        View root = inflater.inflate(R.layout.fragment_token, parent, false);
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
     * @return FragmentTokenBinding 实例
     */
    @NonNull
    public static FragmentTokenBinding bind(@NonNull View rootView) {
        // 定义缺失视图标识符变量
        int id;
        // 根据缺失视图是否存在，构建 id
        missingId: {
            // 查找用于显示令牌信息的文本视图
            id = R.id.tv_info;
            // id holds tv_info when the lookup fails, so the exception below names it. rootView
            // must be a ConstraintLayout, or the cast on return throws ClassCastException.
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 所有视图都存在，返回绑定好的实例
            return new FragmentTokenBinding((ConstraintLayout) rootView, tvInfo);
        }
        // 若有视图缺失，构建错误信息
        String missingId = rootView.getResources().getResourceName(id);
        // 抛出空指针异常
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
