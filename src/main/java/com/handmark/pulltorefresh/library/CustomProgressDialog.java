/*
 * Extends ProgressDialog with a themed style and a custom spinner drawable that onCreate applies
 * when the dialog is first created. The nested Builder holds one instance, gives it a default
 * message and passes calls on to it. Once dismiss clears that reference, the Builder's methods do
 * nothing.
 */
package com.handmark.pulltorefresh.library;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

public class CustomProgressDialog extends ProgressDialog {

	private Context mContent;

	public CustomProgressDialog(Context context, int theme) {
		super(context, theme);
		this.mContent = context;
	}

	public CustomProgressDialog(Context context) {
		super(context, R.style.theme_customer_progress_dialog);
		this.mContent = context;
		// Only the one-argument constructor sets cancelable; the themed constructor keeps the
		// default.
		setCancelable(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setIndeterminateDrawable(mContent.getResources().getDrawable(R.drawable.progress_medium1));
		// Touching outside never closes the dialog, while the back key still cancels it when
		// cancelable is set.
		setCanceledOnTouchOutside(false);
	}

	public static class Builder {
		private CustomProgressDialog dialog;

		public Builder(Context context) {
			dialog = new CustomProgressDialog(context);
			dialog.setMessage("加载中...");
		}

		public Builder setCancelable(boolean cancelable) {
			dialog.setCancelable(cancelable);
			return this;
		}

		public Builder setMsg(String str) {
			if(dialog != null){
				dialog.setMessage(str);
			}
			return this;
		}
		
		public void dismiss(){
			if(dialog != null){
				dialog.dismiss();
				// Dropping the reference turns later show, setMsg and setMessage calls into
				// no-ops, so this Builder cannot show a dialog again after dismiss.
				dialog = null;
			}
		}
		
		public void setMessage(String msg){
			if(dialog != null){
				dialog.setMessage(msg);
			}
		}
		
		public void show(){
			if(dialog != null){
				dialog.show();
			}
		}

	}

}
