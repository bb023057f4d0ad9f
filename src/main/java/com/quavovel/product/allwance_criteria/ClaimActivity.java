package com.quavovel.product.allwance_criteria;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quavovel.product.intranet.R;

/**
 * A claim screen on a ClaimForm: it shows its layout and the employee, sets up its own fields and
 * hands the form the permission and picture results; the form's file handler stops on back and close.
 */
public abstract class ClaimActivity extends AppCompatActivity implements ClaimForm.Claim {
	protected ClaimForm form;
	private final int layout;
	private final String imageName;

	ClaimActivity(int layout, String imageName) {
		this.layout = layout;
		this.imageName = imageName;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
		form = new ClaimForm(this, null, getWindow().getDecorView(), this, imageName);
		form.showEmployee();
		setupClaim();
		findViewById(R.id.btnreset).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The company stays as chosen.
				form.resetFields();
				resetClaim();
			}
		});
	}

	/**
	 * Sets up the screen's own fields and date pickers once the employee is shown.
	 */
	abstract void setupClaim();

	/**
	 * Clears the screen's own fields after the form's reset.
	 */
	void resetClaim() {
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		form.onRequestPermissionsResult(grantResults);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		form.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		form.handlePathOz.cancelTask();
		form.handlePathOz.deleteTemporaryFiles();
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		form.handlePathOz.destroy();
		form.handlePathOz.deleteTemporaryFiles();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
