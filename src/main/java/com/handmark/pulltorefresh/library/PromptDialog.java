/*
 * Builds and shows a modal message dialog with a checkbox and a close button. Builder is the only
 * way to create one, since the constructor is private: it creates the dialog at once with a fixed
 * theme, and its setters then fill in the message and attach a checkbox callback before show().
 * The constructor inflates the layout before wiring the listeners, because the listeners need the
 * views found during inflation. Checkbox changes reach the optional CheckedChangeListener, while
 * the close button just dismisses the dialog.
 */
package com.handmark.pulltorefresh.library;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PromptDialog extends Dialog {


	private Context context;
	private CheckedChangeListener listener;
	private TextView contentTv;
	private CheckBox checkBox;
	private Button close;

	private PromptDialog(Context context, int themeResId) {
		super(context, themeResId);
		this.context = context;

		initView();

		initListener();
	}

	private void initListener() {
		close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The listener may never be set, so toggles are ignored until setListener is
				// called.
				if(listener != null){
					listener.changeListener(buttonView,isChecked);
				}
			}
		});
	}

	private void initView() {
		View view = View.inflate(context, R.layout.prompt_layout, null);
		contentTv = (TextView) view.findViewById(R.id.message);
		checkBox = (CheckBox) view.findViewById(R.id.check_box);
		close = (Button) view.findViewById(R.id.close);
		setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
	}



	public void setContent(String content) {
		// A null message leaves the text and its visibility unchanged.
		if(contentTv!=null&&content!=null){
			contentTv.setVisibility(View.VISIBLE);
			contentTv.setText(content);
		}
	}

	public void setListener(CheckedChangeListener listener){
		this.listener = listener;
	}

	public static class Builder {

		private PromptDialog dialog;
		private Context context;

		public Builder(Context context) {
			this.context = context;
			dialog = new PromptDialog(context, R.style.myDialogTheme);
		}

		public Builder setMsg(String content) {
			dialog.setContent(content);
			return this;
		}

		public Builder setMsg(int resId) {
			dialog.setContent(context.getResources().getString(resId));
			return this;
		}

		public Builder setCheckedChangeListener(CheckedChangeListener listener) {
			// A null listener is skipped, so it cannot clear a listener that was already set.
			if (listener != null) {
				dialog.setListener(listener);
			}
			return this;
		}
		public void show() {
			dialog.show();
		}

	}

	public interface CheckedChangeListener {
		void changeListener(CompoundButton buttonView, boolean isChecked);
	}
}
