/*
 * Wraps an inflated settings layout whose root is a ScrollView and keeps direct references to one
 * TextView and nine LinearLayout entries, so callers avoid repeated view lookups. Instances come
 * from either inflate overload, which inflates the layout and passes it to bind, or from bind
 * called on a view that is already inflated; the private constructor is reached only through bind.
 * bind resolves each id in a fixed order and either returns a fully populated instance or throws,
 * so every public field is non-null once an instance exists. All fields are final and nothing is
 * changed after construction.
 */
package com.valvilor.token.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvilor.token.R;

/**
 * 设置页面片段的 ViewBinding 类，对应布局文件为 R.layout.fragment_settings。
 */
public final class FragmentSettingsBinding implements ViewBinding {
    // 根视图（滚动视图）
    @NonNull
    private final ScrollView rootView;

    // 显示令牌序列号的文本视图，使用 public 修饰方便外部访问
    @NonNull
    public final TextView tokenSn;

    // 以下是各个设置项的布局视图，使用 public 修饰方便外部访问
    @NonNull
    public final LinearLayout tvAbout;        // 关于页面入口

    @NonNull
    public final LinearLayout tvAddToken;     // 添加令牌入口

    @NonNull
    public final LinearLayout tvContact;      // 联系我们入口

    @NonNull
    public final LinearLayout tvDeleteToken;  // 删除令牌入口

    @NonNull
    public final LinearLayout tvDoc;          // 文档入口

    @NonNull
    public final LinearLayout tvPrivacy;      // 隐私政策入口

    @NonNull
    public final LinearLayout tvTokenInfo;    // 令牌信息入口

    @NonNull
    public final LinearLayout tvUserProtocol; // 用户协议入口

    @NonNull
    public final LinearLayout tvVersion;      // 版本信息入口

    // 私有构造方法，在 ViewBinding 内部初始化视图控件
    private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull TextView tokenSn,
            @NonNull LinearLayout tvAbout, @NonNull LinearLayout tvAddToken,
            @NonNull LinearLayout tvContact, @NonNull LinearLayout tvDeleteToken,
            @NonNull LinearLayout tvDoc, @NonNull LinearLayout tvPrivacy,
            @NonNull LinearLayout tvTokenInfo, @NonNull LinearLayout tvUserProtocol,
            @NonNull LinearLayout tvVersion) {
        // Plain assignments with no checks of their own, because bind has already rejected a null
        // result for every argument before calling this constructor.
        this.rootView = rootView;
        this.tokenSn = tokenSn;
        this.tvAbout = tvAbout;
        this.tvAddToken = tvAddToken;
        this.tvContact = tvContact;
        this.tvDeleteToken = tvDeleteToken;
        this.tvDoc = tvDoc;
        this.tvPrivacy = tvPrivacy;
        this.tvTokenInfo = tvTokenInfo;
        this.tvUserProtocol = tvUserProtocol;
        this.tvVersion = tvVersion;
    }

    /**
     * 重写接口方法，返回根视图（滚动视图）
     * @return 根视图
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same ScrollView that bind received, typed as ScrollView so callers need no
        // cast.
        return rootView;
    }

    /**
     * 快速填充布局的静态方法，不包含父容器
     * @param inflater 布局填充器
     * @return FragmentSettingsBinding 实例
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * 快速填充布局的静态方法，可指定父容器和是否附加到父容器
     * @param inflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否附加到父容器
     * @return FragmentSettingsBinding 实例
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 填充布局文件
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // The parent is passed to inflate with attachToRoot false, so it only supplies layout
        // params, and attaching is done here with addView; this keeps root as the layout's own
        // view for bind. A true attachToParent requires a non-null parent, since addView is called
        // on it directly.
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
     * @return FragmentSettingsBinding 实例
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // 定义缺失视图标识符变量
        int id;
        // 根据缺失视图是否存在，构建 id
        missingId: {
            // 查找令牌序列号文本视图
            id = R.id.token_sn;
            // Each lookup stores its id in id before searching below the root; on the first null
            // the break leaves the labeled block with id still naming that view, and the code
            // after the block turns it into a resource name for the exception. Example: if
            // tv_contact is absent, tokenSn, tvAbout and tvAddToken resolve, the break happens
            // with id equal to R.id.tv_contact, and the message ends with that id's resource name.
            TextView tokenSn = ViewBindings.findChildViewById(rootView, id);
            if (tokenSn == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找关于页面入口布局视图
            id = R.id.tv_about;
            // The order of these checks only decides which id is reported when several views are
            // missing: the first one in this sequence is named.
            LinearLayout tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找添加令牌入口布局视图
            id = R.id.tv_add_token;
            LinearLayout tvAddToken = ViewBindings.findChildViewById(rootView, id);
            if (tvAddToken == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找联系我们入口布局视图
            id = R.id.tv_contact;
            LinearLayout tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找删除令牌入口布局视图
            id = R.id.tv_delete_token;
            LinearLayout tvDeleteToken = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteToken == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找文档入口布局视图
            id = R.id.tv_doc;
            LinearLayout tvDoc = ViewBindings.findChildViewById(rootView, id);
            if (tvDoc == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找隐私政策入口布局视图
            id = R.id.tv_privacy;
            LinearLayout tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找令牌信息入口布局视图
            id = R.id.tv_token_info;
            LinearLayout tvTokenInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenInfo == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找用户协议入口布局视图
            id = R.id.tv_user_protocol;
            LinearLayout tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvUserProtocol == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 查找版本信息入口布局视图
            id = R.id.tv_version;
            // Last of the ten checks; passing it leads to the return after the block. That return
            // casts the root to ScrollView, so a root of any other type fails with
            // ClassCastException rather than the missing-view exception.
            LinearLayout tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                // 若视图为 null，跳转到 missingId 标签
                break missingId;
            }

            // 所有视图都存在，返回绑定好的实例
            return new FragmentSettingsBinding((ScrollView) rootView, tokenSn, tvAbout,
                    tvAddToken, tvContact, tvDeleteToken, tvDoc, tvPrivacy, tvTokenInfo,
                    tvUserProtocol, tvVersion);
        }
        // 若有视图缺失，构建错误信息
        String missingId = rootView.getResources().getResourceName(id);
        // 抛出空指针异常
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
