/*
 * Binds a LoginActivity_Cric instance to an email EditText and a login TextView found under a root
 * View. Each gets a debounced click listener that forwards to target.onClick. unbind may run only
 * once; it nulls both target fields and detaches both listeners.
 */
package earn.money.watch.earn.cric.tap.ActivityClass;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import earn.money.watch.earn.cric.tap.R;

public final class LoginActivity_Cric_ViewBinding implements Unbinder {
    private LoginActivity_Cric target;

    private View viewEmail;

    private View viewLogin;

    public LoginActivity_Cric_ViewBinding(final LoginActivity_Cric target, View source) {
        this.target = target;

        View view;
        // The id and the field name differ here (et_email_cric versus et_login); the quoted text
        // is what appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.et_email_cric, "field 'et_login' and method 'onClick'");
        target.et_login = Utils.castView(view, R.id.et_email_cric, "field 'et_login'", EditText.class);
        viewEmail = view;
        // The listener is set on the EditText too, so a tap on the input field also reaches
        // onClick, not only a tap on the login view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_cric, "field 'tv_login' and method 'onClick'");
        target.tv_login = Utils.castView(view, R.id.tv_login_cric, "field 'tv_login'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity_Cric target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_login = null;
        target.tv_login = null;

        viewEmail.setOnClickListener(null);
        viewEmail = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
    }
}
