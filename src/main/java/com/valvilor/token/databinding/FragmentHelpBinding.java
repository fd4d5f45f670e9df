package com.valvilor.token.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvilor.token.R;

/**
 * 帮助页面片段的 ViewBinding 类，对应布局文件为 R.layout.fragment_help。
 */
public final class FragmentHelpBinding implements ViewBinding {
    // 根视图（约束布局）
    @NonNull
    private final ConstraintLayout rootView;

    // 布局中包含的 WebView 控件，使用 public 修饰方便外部访问
    @NonNull
    public final WebView wvHelp;

    // 私有构造方法，在 ViewBinding 内部初始化视图控件
    private FragmentHelpBinding(@NonNull ConstraintLayout rootView, @NonNull WebView wvHelp) {
        this.rootView = rootView;
        this.wvHelp = wvHelp;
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
     * @return FragmentHelpBinding 实例
     */
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * 快速填充布局的静态方法，可指定父容器和是否附加到父容器
     * @param inflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return FragmentHelpBinding 实例
     */
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 填充布局文件
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        // The layout is always inflated detached and then added here, so bind() gets the inflated
        // root. A true flag with a null parent throws NullPointerException.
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
     * @return FragmentHelpBinding 实例
     */
    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {
        // 定义缺失视图标识符变量
        int id;
        // 根据缺失视图是否存在，构建 id
        missingId: {
            // 查找 WebView 视图
            id = R.id.wv_help;
            // id holds wv_help when the lookup fails, so the exception below names that view.
            // rootView must be a ConstraintLayout, or the cast on return throws
            // ClassCastException.
            WebView wvHelp = ViewBindings.findChildViewById(rootView, id);
            if (wvHelp == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 所有视图都存在，返回绑定好的实例
            return new FragmentHelpBinding((ConstraintLayout) rootView, wvHelp);
        }
        // 若有视图缺失，构建错误信息
        String missingId = rootView.getResources().getResourceName(id);
        // 抛出空指针异常
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
