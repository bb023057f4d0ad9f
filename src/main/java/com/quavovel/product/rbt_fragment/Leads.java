/*
 * Lets a user look up an existing corporate lead by name and, when none is found, fill in and
 * submit a new lead. onCreateView binds the views, starts loading the sector list, and wires up
 * the search button, the keyboard search action, the date picker, the radio group and the submit
 * and cancel buttons. AsyncGetsector fetches sector names, caches them in the local sector table
 * and feeds them to the spinner, whose placeholder entry validatefield rejects. A search runs
 * AsyncExistingCrop, which either fills the read-only existing-lead panel or offers to open the
 * new-lead form. Submitting runs validatefield and then validateAllValume, builds a JSON object
 * from the form and posts it with AsyncGenerateLead.
 */
package com.quavovel.product.rbt_fragment;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.database.AppDatabaseHelper;

import network.NetworkChecker;

import helper.DialogUtils;
import helper.PrefManager;

import app.api.ApiClient;
import app.api.FlaggedList;
import app.util.AppUtils;
import com.quavovel.product.KYC.Activity.FormUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Leads extends Fragment {

	// Existing lead details
	private LinearLayout remark_layout, layout_exitinglead = null,
			layout_CreateLeadnew = null;
	/**
	 * Read-only views filled from the first record of a search reply.
	 */
	private MyTextView txtsectorindustry = null, txtcorporatename = null, txtcurrentvendor = null, txtcontactperson = null, txtuserdesignation = null, txtusername = null,

	txtdesignation = null, txtcontactnumber = null, txtemail = null,
			txtaddress = null, txtgeneratedemailId = null;

	// New lead form
	private MyEditText edittext_corporatename = null, edittxt_currentvender = null,
			edittxt_contpersonname = null, edittxt_cotnum = null,
			edittxt_desig = null, edittxt_email = null, edittxt_website = null,

			// Current business volumes
			edittxt_domval = null, edittxt_intval = null,
			edittxt_hotval = null, edittxt_micval = null,
			// Expected business volumes
			edittxt_domasticval = null, edittxt_internationalval = null,
			edittxt_exphotval = null, edittxt_expmicval = null,
			edttxt_leaddate = null, edittxt_personmet = null,
			edittxt_designamtion = null,

			edittxt_remark = null, edittxt_address = null;

	/**
	 * The adapter is replaced each time AsyncGetsector succeeds. Until then there may be no
	 * selected item, which validatefield treats as invalid.
	 */
	private Spinner spsector = null;
	/**
	 * Static, so every instance of the fragment shares it; onCreateView assigns it, and the
	 * listeners and task callbacks use it to show dialogs.
	 */
	private static Context context = null;
	private RadioButton cold = null, referral = null;
	private EditText txtsearch = null;

	private NetworkChecker connectivityChecker = null;
	/**
	 * Employee code read from PrefManager under "empid" and sent as EmployeeCode with each lead.
	 */
	private String empcode = "";
	private InputMethodManager inputManager = null;
	/**
	 * Starts empty and is replaced by the list read back from the sector table.
	 */
	private List<String> sectors = null;
	/**
	 * Helper for the local database that holds the sector table.
	 */
	private AppDatabaseHelper db;

	/**
	 * Checks the form in a fixed order and stops at the first problem, showing one message for it.
	 * The spinner must hold a real sector rather than the placeholder row, and each required text
	 * field must differ from the empty string. Website and lead date are not among the checked
	 * fields.
	 */
	private boolean validatefield() {

		if (spsector.getSelectedItem() == null
				|| spsector.getSelectedItem().toString().equals("Select Sector")) {
			DialogUtils.showMessage(getActivity(), "Please select sector....");
			return false;
		} else if (FormUtils.textEquals(edittext_corporatename, "")) {
			DialogUtils.showMessage(getActivity(), "Corporate Name field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_contpersonname, "")) {
			DialogUtils.showMessage(getActivity(), "Contact Person field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_cotnum, "")) {
			DialogUtils.showMessage(getActivity(), "Contact Number field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_desig, "")) {
			DialogUtils.showMessage(getActivity(), "Designation field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_email, "")) {
			DialogUtils.showMessage(getActivity(), "Email field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_currentvender, "")) {
			DialogUtils.showMessage(getActivity(), "Current Vendor field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_address, "")) {
			DialogUtils.showMessage(getActivity(), "Address field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_domval, "")) {
			DialogUtils
					.showMessage(getActivity(), "Business Domestic Volume field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_intval, "")) {
			DialogUtils
					.showMessage(getActivity(), "Business International Volume field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_hotval, "")) {
			DialogUtils
					.showMessage(getActivity(), "Business Hotel Volume field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_micval, "")) {
			DialogUtils
					.showMessage(getActivity(), "Business Miscellaneous Volume field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_domasticval, "")) {
			DialogUtils
					.showMessage(getActivity(), "Expected Domestic Volume field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_internationalval, "")) {
			DialogUtils
					.showMessage(getActivity(), "Expected International Volume field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_exphotval, "")) {
			DialogUtils
					.showMessage(getActivity(), "Expected Hotel Volume field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_expmicval, "")) {
			DialogUtils
					.showMessage(getActivity(),
							"Expected Miscellaneous Volume field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_personmet, "")) {
			DialogUtils.showMessage(getActivity(), "Person Met field Required...");
			return false;
		} else if (FormUtils.textEquals(edittxt_designamtion, "")) {
			DialogUtils.showMessage(getActivity(), "Designation field Required...");
			return false;
		}

		else {

			// With referral checked, a remark is required and the email format is not tested;
			// otherwise the email must match emailValidator.
			if (referral.isChecked()) {
				if (FormUtils.textEquals(edittxt_remark, "")) {
					DialogUtils
							.showMessage(getActivity(), "Please enter remark...");
					return false;
				}

			} else {
				if (!emailValidator(edittxt_email.getText().toString())) {
					DialogUtils.showMessage(getActivity(),
							"Please enter valid emailid...");
					return false;
				}

			}
			return true;

		}

	}


	/**
	 * Runs only after validatefield succeeds. It tests each volume against valumValidation, the
	 * four current volumes first and then the four expected ones, and returns false at the first
	 * failure. The current volumes also get an empty-text check with its own message, while the
	 * expected ones rely on validatefield having already rejected empty values.
	 */
	private boolean validateAllValume() {


		if (!FormUtils.textEquals(edittxt_domval, ""))
		{
			if (valumValidation(edittxt_domval.getText().toString())) {

			}
			else {
				DialogUtils.showMessage(getActivity(), "Please enter valid Business Domestic Volume");
				return false;
			}
		}
		else {
			DialogUtils.showMessage(getActivity(), "Please enter Business Domestic Volume");
			return false;
		}
		if (!FormUtils.textEquals(edittxt_intval, ""))
		{
			if (valumValidation(edittxt_intval.getText().toString())) {

			}
			else {
				DialogUtils.showMessage(getActivity(), "Please enter valid Business International Volume");
				return false;
			}
		}
		else {
			DialogUtils.showMessage(getActivity(), "Please enter Business International Volume");
			return false;
		}

		if (!FormUtils.textEquals(edittxt_hotval, ""))
		{
			if (valumValidation(edittxt_hotval.getText().toString())) {

			}
			else {
				DialogUtils.showMessage(getActivity(), "Please enter valid Business Hotel Volume");
				return false;
			}
		}
		else {
			DialogUtils.showMessage(getActivity(), "Please enter Business Hotel Volume");
			return false;
		}

		if (!FormUtils.textEquals(edittxt_micval, ""))
		{
			if (valumValidation(edittxt_micval.getText().toString())) {

			}
			else {
				DialogUtils.showMessage(getActivity(), "Please enter valid Business Miscellaneous Volume");
				return false;
			}
		}
		else {
			DialogUtils.showMessage(getActivity(), "Please enter Business Miscellaneous Volume");
			return false;
		}

		// Empty text fails the pattern, so an empty expected volume would still be rejected here,
		// with the "valid" message.
		if (valumValidation(edittxt_domasticval.getText().toString())) {

		}
		else {
			DialogUtils.showMessage(getActivity(), "Please enter valid Expected Domestic Volume");
			return false;
		}

		if (valumValidation(edittxt_internationalval.getText().toString())) {

		}
		else {
			DialogUtils.showMessage(getActivity(), "Please enter valid Expected International Volume");
			return false;
		}

		if (valumValidation(edittxt_exphotval.getText().toString())) {

		}
		else {
			DialogUtils.showMessage(getActivity(), "Please enter valid Expected Hotel Volume");
			return false;
		}

		if (valumValidation(edittxt_expmicval.getText().toString())) {
			return true;

		} else {
			DialogUtils.showMessage(getActivity(), "Please enter valid Expected Miscellaneous Volume");
			return false;
		}
	}

	/**
	 * Resets the search box and every editable form field to empty text; it runs on cancel and
	 * after a lead is accepted. The lead date, spinner selection and radio choice keep their
	 * values.
	 */
	private void clearTextbox() {
		txtsearch.setText("");
		edittext_corporatename.setText("");
		edittxt_website.setText("");
		edittxt_contpersonname.setText("");
		edittxt_cotnum.setText("");
		edittxt_desig.setText("");
		edittxt_email.setText("");
		edittxt_currentvender.setText("");
		edittxt_address.setText("");
		edittxt_domval.setText("");
		edittxt_intval.setText("");
		edittxt_hotval.setText("");
		edittxt_micval.setText("");
		edittxt_domasticval.setText("");
		edittxt_internationalval.setText("");
		edittxt_exphotval.setText("");
		edittxt_expmicval.setText("");
		edittxt_personmet.setText("");
		edittxt_designamtion.setText("");
		edittxt_remark.setText("");

	}

	private boolean emailValidator(String email) {
		Pattern pattern = Pattern
				.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");
		Matcher matcher = pattern.matcher(email);
		return matcher.matches();
	}

	/**
	 * Needs inputManager, which onCreateView sets, and a view attached to a window so that its
	 * token is usable.
	 */
	private void hideKeybord(View v) {
		inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	// Volume must have one or two digits followed by a decimal part of one or two digits
	private boolean valumValidation(String string) {
		// For instance 5.5 and 12.25 match, while 12, 100.5 and 1.234 do not, so a whole number
		// has to be typed with a decimal part, such as 12.0.
		Pattern pattern = Pattern.compile("^\\d{1,2}(\\.\\d{1,2})$");
		Matcher matcher = pattern.matcher(string);
		return matcher.matches();
	}

	/**
	 * onCreateView builds todate with today's date preset. dateFormatter gives the dd/MM/yyyy text
	 * shown in the field, and dateFormatter01 gives the yyyy-MM-dd form sent to the server.
	 */
	private DatePickerDialog todate;
	private SimpleDateFormat dateFormatter;
	private SimpleDateFormat dateFormatter01;

	/**
	 * Inflates the layout and looks up every view, then reads the employee code, creates the
	 * database helper and formatters, and wires the listeners. Last, it requests the sector list
	 * if the device is online. The fields are all assigned before any listener or task can run,
	 * because those callbacks use them.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater
				.inflate(R.layout.leads_layout, container, false);
		// Keeps the soft keyboard from opening on its own when the fragment appears.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		inputManager = (InputMethodManager) getActivity().getSystemService(
				Context.INPUT_METHOD_SERVICE);

		txtsearch = rootView.findViewById(R.id.search);
		Button btnSearch = rootView.findViewById(R.id.button1);
		RadioGroup myRadioGroup = rootView
				.findViewById(R.id.myRadioGroup);
		cold = rootView.findViewById(R.id.cold);
		referral = rootView.findViewById(R.id.referral);
		remark_layout = rootView
				.findViewById(R.id.remark_layout);
		Button btnsub = rootView.findViewById(R.id.btnsubmit);

		Button cancel = rootView.findViewById(R.id.butncancel);
		layout_exitinglead = rootView
				.findViewById(R.id.layout_exitinglead);

		txtsectorindustry = rootView
				.findViewById(R.id.txtsectorindustry);
		txtcorporatename = rootView
				.findViewById(R.id.txtcorporatename);
		txtcurrentvendor = rootView
				.findViewById(R.id.txtcurrentvendor);
		txtcontactperson = rootView
				.findViewById(R.id.txtcontactperson);
		txtdesignation = rootView
				.findViewById(R.id.txtdesignation);
		txtcontactnumber = rootView
				.findViewById(R.id.txtcontactnumber);
		txtemail = rootView.findViewById(R.id.txtemail);
		txtaddress = rootView.findViewById(R.id.txtaddress);

		txtgeneratedemailId = rootView
				.findViewById(R.id.txtgeneratedemailId);
		txtuserdesignation = rootView
				.findViewById(R.id.txtuserdesignation);
		txtusername = rootView.findViewById(R.id.txtusername);

		layout_CreateLeadnew = rootView
				.findViewById(R.id.layout_CreateLeadnew);

		spsector = rootView.findViewById(R.id.spsector);

		edittext_corporatename = rootView
				.findViewById(R.id.edittext_corporatename);
		edittxt_currentvender = rootView
				.findViewById(R.id.edittxt_currentvender);
		edittxt_contpersonname = rootView
				.findViewById(R.id.edittxt_contpersonname);
		edittxt_cotnum = rootView
				.findViewById(R.id.edittxt_cotnum);
		edittxt_desig = rootView.findViewById(R.id.edittxt_desig);
		edittxt_email = rootView
				.findViewById(R.id.edittxt_email);
		edittxt_address = rootView
				.findViewById(R.id.edittxt_address);
		edittxt_website = rootView
				.findViewById(R.id.edittxt_website);

		edittxt_domval = rootView
				.findViewById(R.id.edittxt_domval);
		edittxt_intval = rootView
				.findViewById(R.id.edittxt_intval);
		edittxt_hotval = rootView
				.findViewById(R.id.edittxt_hotval);
		edittxt_micval = rootView
				.findViewById(R.id.edittxt_micval);

		edittxt_domasticval = rootView
				.findViewById(R.id.edittxt_domasticval);
		edittxt_internationalval = rootView
				.findViewById(R.id.edittxt_internationalval);
		edittxt_exphotval = rootView
				.findViewById(R.id.edittxt_exphotval);
		edittxt_expmicval = rootView
				.findViewById(R.id.edittxt_expmicval);

		edttxt_leaddate = rootView
				.findViewById(R.id.edttxt_leaddate);
		edittxt_personmet = rootView
				.findViewById(R.id.edittxt_personmet);
		edittxt_designamtion = rootView
				.findViewById(R.id.edittxt_designamtion);

		edittxt_remark = rootView
				.findViewById(R.id.edittxt_remark);

		sectors = new ArrayList<>();

		// Assigned before the NetworkChecker and the dialogs need it.
		context = getActivity();
		connectivityChecker = new NetworkChecker(context);

		// The constructed instance is discarded; the constructor is called with the context before
		// the static getString lookup.
		new PrefManager(context);
		empcode = PrefManager.getString("empid");

		db = new AppDatabaseHelper(getActivity());

		dateFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
		dateFormatter01 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Calendar newCalendar = Calendar.getInstance();
		// The lead date starts as today, in dd/MM/yyyy form.
		edttxt_leaddate.setText(dateFormatter.format(newCalendar.getTime()));

		// The picker opens on today's date. Picking a day rewrites the field in the same
		// dd/MM/yyyy format that the submit handler later parses.
		todate = new DatePickerDialog(context,
				new DatePickerDialog.OnDateSetListener() {

					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						Calendar newDate = Calendar.getInstance();
						// DatePicker months are zero-based like Calendar's, so the values pass
						// straight into set.
						newDate.set(year, monthOfYear, dayOfMonth);
						edttxt_leaddate.setText(dateFormatter.format(newDate
								.getTime()));
					}

				}, newCalendar.get(Calendar.YEAR), newCalendar
						.get(Calendar.MONTH), newCalendar
						.get(Calendar.DAY_OF_MONTH));

		// Show the date picker when the lead date field is clicked
		edttxt_leaddate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				todate.show();

			}
		});

		myRadioGroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {

						// Referral reveals the remark box, which validatefield then requires, and
						// cold hides it. Any remark text stays in the field while hidden.
						switch (checkedId) {
						case R.id.cold:
							remark_layout.setVisibility(View.GONE);
							break;

						case R.id.referral:
							remark_layout.setVisibility(View.VISIBLE);
							break;
						}

					}
				});

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Clears the fields and hides the form, but leaves the existing-lead panel as it
				// was.
				clearTextbox();
				layout_CreateLeadnew.setVisibility(View.GONE);

			}
		});

		btnSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// When offline the query is not sent, and a message is shown instead.
				if (connectivityChecker.isConnected()) {

					hideKeybord(v);
					// The text is percent-encoded before it is appended to the query
					// string.
					new AsyncExistingCrop().execute(Uri.encode(txtsearch.getText()
							.toString()));
				} else
					DialogUtils
							.showMessage(context,
									"Please connect to Internet & try again later");
			}
		});

		// Action After Clicking Search Button from keyboard
		txtsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// While online, every editor action is reported as handled, but only the search
				// action starts a lookup. Offline it returns false, so the framework may handle
				// the action.
				if (connectivityChecker.isConnected()) {

					if (actionId == EditorInfo.IME_ACTION_SEARCH) {

						new AsyncExistingCrop().execute(Uri.encode(txtsearch.getText()
								.toString()));

					}
				} else {
					DialogUtils
							.showMessage(context,
									"Please connect to Internet & try again later");
					return false;
				}

				return true;
			}
		});

		btnsub.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both validators must pass. Any exception while building the JSON, including a
				// lead date that does not parse, is caught below and reported with one generic
				// message.
				if (validatefield()) {
					if (validateAllValume()) {
						try {

							JSONObject obj = new JSONObject();

							obj.put("SectorIndustry", spsector
									.getSelectedItem().toString());
							obj.put("CorporateName", edittext_corporatename
									.getText().toString());
							obj.put("Website", edittxt_website.getText()
									.toString());
							obj.put("ContactPerson",
									edittxt_contpersonname.getText()
											.toString());
							obj.put("ContactNumber", edittxt_cotnum
									.getText().toString());
							obj.put("Designation", edittxt_desig.getText()
									.toString());
							obj.put("Email", edittxt_email.getText()
									.toString());
							obj.put("CurrentVendor",
									edittxt_currentvender.getText()
											.toString());
							obj.put("Address", edittxt_address.getText()
									.toString());
							obj.put("Domestic", edittxt_domval.getText()
									.toString());
							obj.put("International", edittxt_intval
									.getText().toString());
							obj.put("Hotel", edittxt_hotval.getText()
									.toString());
							obj.put("Miscellaneous",
									edittxt_micval.getText().toString());
							obj.put("DomesticRTTL", edittxt_domasticval
									.getText().toString());
							obj.put("InternationalRTTL",
									edittxt_internationalval.getText()
											.toString());
							obj.put("HotelRTTL", edittxt_exphotval.getText()
									.toString());
							obj.put("MiscellaneousRTTL",
									edittxt_expmicval.getText().toString());
							// CallType is set to Cold here or to Referral further down. If neither
							// radio is checked, the key is left out.
							if (cold.isChecked()) {

								obj.put("CallType", "Cold");
							}
							// Converts the displayed dd/MM/yyyy date to yyyy-MM-dd. A parse
							// failure lands in the catch below, and then nothing is sent and a
							// message is shown.
							obj.put("StatusDate", dateFormatter01
									.format(dateFormatter.parse(
											edttxt_leaddate.getText()
													.toString())));

							obj.put("PersonMet", edittxt_personmet
									.getText().toString());
							obj.put("DesignationPerson",
									edittxt_designamtion.getText()
											.toString());
							if (referral.isChecked()) {

								obj.put("CallType", "Referral");
								obj.put("Remark", edittxt_remark.getText()
										.toString());

							}

							// Each request carries the employee code read at view creation and
							// marks the sender as a mobile user.
							obj.put("EmployeeCode", empcode);
							obj.put("IsMobileUser", true);

							Log.e("request", obj.toString());

							// Connectivity is checked again at send time. When offline, the built
							// request is dropped and the user is told to retry.
							if (connectivityChecker.isConnected()) {

								new AsyncGenerateLead().execute(obj
										.toString());
							} else
								DialogUtils
										.showMessage(context,
												"Please connect to Internet & try again later");

						} catch (Exception e) {
							e.printStackTrace();
							DialogUtils.showMessage(context,
									"Unable to generate lead, please check the entered details");
						}

					}
				}

			}
		});

		// Sectors are requested once per view creation. When offline, this fragment does not fill
		// the spinner, so validatefield keeps rejecting submits until the view is created again.
		if (connectivityChecker.isConnected()) {

			new AsyncGetsector().execute();

		} else
			DialogUtils.showMessage(context,
					"Please connect to Internet & try again later");

		return rootView;
	}

	/**
	 * Posts the lead JSON and reads the server reply from result.body as an integer.
	 */
	public class AsyncGenerateLead extends
			android.os.AsyncTask<String, Void, FlaggedList> {

		private AsyncGenerateLead() {
		}

		@Override
		public FlaggedList doInBackground(String... params) {

			// Runs off the main thread; params[0] is the JSON text built by the submit handler.
			return new ApiClient(getActivity())
					.post(
							params[0],
							"https://portal.example/intranetapi/api/rbt/Lead/Generate");

		}

		@Override
		public void onPreExecute() {

			DialogUtils.showProgress(getActivity());

		}

		/**
		 * Progress is hidden before the reply is inspected. A body that trims to a positive
		 * integer, such as 12, means the lead was created, and the form is cleared and hidden. A
		 * value of 0 or a negative number shows the duplicate-name message. A non-numeric body
		 * only logs the parse error and shows nothing.
		 */
		@Override
		public void onPostExecute(FlaggedList result) {

			DialogUtils.hideProgress();

			if (result.success) {
				try {
					Integer value = Integer.parseInt(result.body.trim());

					if (value > 0) {
						DialogUtils.showMessage(context,
								"Lead Generated Successfully....");
						clearTextbox();
						layout_CreateLeadnew.setVisibility(View.GONE);
					} else {
						DialogUtils.showMessage(context,
								"Corporate Name already exists.");

					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			} else
				DialogUtils.showMessage(getActivity(), result.message);

		}

	}

	/**
	 * Looks up an existing corporate by the search text, which was already percent-encoded by the
	 * caller.
	 */
	public class AsyncExistingCrop extends android.os.AsyncTask<String, Void, FlaggedList> {

		private AsyncExistingCrop() {
		}

		@Override
		public FlaggedList doInBackground(String... params) {

			ApiClient apiClient = new ApiClient(getActivity());
			// The base URL ends in Name=, and the encoded search text is passed alongside it to
			// AppUtils.buildWith with the client.
			String API = "https://portal.example/intranetapi/api/rbt/Lead/GetExistingCorp?Name=";
			return AppUtils.buildWith(new StringBuilder(API), params[0], apiClient);
		}



		@Override
		public void onPreExecute() {

			DialogUtils.showProgress(getActivity());

		}


		@Override
		public void onPostExecute(FlaggedList result) {

			DialogUtils.hideProgress();

			// Only the first object of the returned array is shown, and any further matches are
			// ignored. The panel is made visible before the texts are set, so a missing key makes
			// getString throw mid-way and leaves the panel partly filled.
			if (result.success) {
				try {

					JSONArray jsonarray = new JSONArray(result.body);
					if (jsonarray.length() > 0) {

						layout_exitinglead.setVisibility(View.VISIBLE);
						layout_CreateLeadnew.setVisibility(View.GONE);

						txtsectorindustry
								.setText(jsonarray.getJSONObject(0).getString(
										"SectorIndustry"));
						txtcorporatename
								.setText(jsonarray.getJSONObject(0).getString(
										"CorporateName"));
						txtcurrentvendor
								.setText(jsonarray.getJSONObject(0).getString(
										"CurrentVendor"));
						txtcontactperson
								.setText(jsonarray.getJSONObject(0).getString(
										"ContactPerson"));
						txtdesignation
								.setText(jsonarray.getJSONObject(0).getString(
										"Designation"));
						txtcontactnumber
								.setText(jsonarray.getJSONObject(0).getString(
										"ContactNumber"));
						txtemail.setText(jsonarray.getJSONObject(0).getString(
								"Email"));
						txtaddress
								.setText(jsonarray.getJSONObject(0).getString(
										"Address"));

						txtgeneratedemailId.setText(jsonarray.getJSONObject(0)
								.getString("UserEmail"));

						txtuserdesignation.setText(jsonarray.getJSONObject(0)
								.getString("UserDesignation"));

						txtusername.setText(jsonarray.getJSONObject(0)
								.getString("Name"));

					} else {

						// An empty array opens a Not Found dialog. Its positive button, labelled
						// Cancel, only closes it, and the negative Generate Lead button switches
						// to the new-lead form and hides the existing-lead panel.
						AlertDialog.Builder builderSingle = new AlertDialog.Builder(
								getActivity());
						builderSingle.setTitle("Not Found");
						builderSingle.setCancelable(true);

						LayoutInflater inflater = LayoutInflater.from(context);

						builderSingle.setPositiveButton("Cancel",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.cancel();
									}
								});

						builderSingle.setNegativeButton("Generate Lead",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										layout_CreateLeadnew
												.setVisibility(View.VISIBLE);
										layout_exitinglead
												.setVisibility(View.GONE);
									}
								});

						// Touching outside the dialog or pressing back dismisses it without
						// changing either panel.
						final AlertDialog dialogs = builderSingle.create();

						dialogs.setCanceledOnTouchOutside(true);
						dialogs.show();

					}
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else
				DialogUtils.showMessage(getActivity(), result.message);

		}

	}

	/**
	 * Fetches the sector list, rebuilds the local sector table from it and fills the spinner from
	 * that table.
	 */
	public class AsyncGetsector extends
			android.os.AsyncTask<Void, Void, FlaggedList> {

		private AsyncGetsector() {
		}

		@Override
		public FlaggedList doInBackground(Void... params) {

			return new ApiClient(getActivity())
					.get("https://portal.example/intranetapi/api/rbt/Lead/GetSector");

		}

		@Override
		public void onPreExecute() {

			DialogUtils.showProgress(getActivity());

		}

		@Override
		public void onPostExecute(FlaggedList result) {

			DialogUtils.hideProgress();

			if (result.success) {
				try {
					// The body is parsed before the table is touched, so malformed JSON leaves the
					// previous rows in place.
					JSONArray jsonarray = new JSONArray(result.body);

					SQLiteDatabase db1 = db
							.getWritableDatabase();
					// The table is emptied and the Select Sector placeholder is inserted before
					// the server rows; validatefield rejects that text, so the user must pick a
					// real sector. Each step opens and closes its own writable connection.
					db1.execSQL("delete from sector");
					db1.close();

					db1 = db.getWritableDatabase();
					ContentValues contentValues1 = new ContentValues();
					contentValues1.put("name",
							"Select Sector");
					db1.insert("sector",
							null, contentValues1);
					db1.close();

					// Store each sector returned by the server
					for (int i = 0; i < jsonarray.length(); i++) {
						String sector = jsonarray.getJSONObject(i).getString(
								"Value");
						SQLiteDatabase sectorDb = db.getWritableDatabase();
						ContentValues sectorValues = new ContentValues();
						sectorValues.put("name", sector);
						sectorDb.insert("sector", null, sectorValues);
						sectorDb.close();

					}

					// Read back all stored sector names
					List<String> sectorList = new ArrayList<>();
					// The names are read back from the table rather than taken from the JSON, so
					// the spinner shows exactly what was stored. A row whose read fails is skipped
					// by the empty catch.
					Cursor cursor = db.getReadableDatabase().rawQuery(
							"SELECT name FROM sector", null);
					if (cursor.moveToFirst()) {
						do {
							try {
								sectorList.add(cursor.getString(cursor
										.getColumnIndex("name")));
							} catch (Exception e) {
							}
						} while (cursor.moveToNext());
					}
					cursor.close();
					// sectors is swapped for the new list, and a fresh adapter replaces the
					// spinner's old one.
					sectors = sectorList;

					ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
							getActivity(),
							android.R.layout.simple_spinner_item, sectors);
					spsector.setAdapter(dataAdapter);

				} catch (JSONException e) {

					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else
				DialogUtils.showMessage(getActivity(), result.message);

		}

	}

}
