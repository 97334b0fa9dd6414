/*
 * A dialog fragment that shows an explanatory statement and three buttons, each routed through one
 * handler that closes the dialog before calling the listener the host set. The statement and
 * listeners are plain fields that may be set before or after showing. The statement is pushed into
 * the view if it already exists, and otherwise applied when the view is created.
 */
package valsarex.qiqi.com.children.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import valsarex.qiqi.com.children.R;

/**
 * Tells why a permission is asked for, before the system asks. Each of confirm, cancel and close
 * dismisses the dialog and then runs its listener.
 */
public class PermissionsInfoDialog extends DialogFragment {
    private String statement;
    /**
     * Null until onCreateView runs; setStatement checks it to know whether the view exists yet.
     */
    private TextView statementView;
    private View.OnClickListener onConfirmClickListener;
    private View.OnClickListener onCancelClickListener;
    private View.OnClickListener onCloseClickListener;

    public PermissionsInfoDialog(String statement) {
        this.statement = statement;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_permissions_info, container, false);
        statementView = root.findViewById(R.id.statement);
        statementView.setText(statement);
        // Listeners are read from the fields at click time, so setters called after the view
        // exists still take effect.
        root.findViewById(R.id.confirm).setOnClickListener(v -> onButtonClick(v, onConfirmClickListener));
        root.findViewById(R.id.cancel).setOnClickListener(v -> onButtonClick(v, onCancelClickListener));
        root.findViewById(R.id.close).setOnClickListener(v -> onButtonClick(v, onCloseClickListener));
        return root;
    }

    private void onButtonClick(View view, View.OnClickListener listener) {
        // Dismiss runs first, so a listener that throws still leaves the dialog closing, and a
        // null listener just closes it.
        dismiss();
        if (listener != null) {
            listener.onClick(view);
        }
    }

    public void setStatement(String statement) {
        this.statement = statement;
        if (statementView != null) {
            statementView.setText(statement);
        }
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        this.onConfirmClickListener = listener;
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        this.onCancelClickListener = listener;
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        this.onCloseClickListener = listener;
    }
}
