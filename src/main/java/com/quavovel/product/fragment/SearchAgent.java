/*
 * Android fragment that looks up an agency and shows its record in a read-only form. On creation
 * it wires the views and starts AsyncGetAgentNameAndId, whose result fills the autocomplete list
 * and four spinner adapters. Picking a suggestion takes that agency's name from jarray and starts
 * AsyncGetAgentDetailsById, which fills the text fields, sets spinner selections, adds one image
 * per stored document and then shows the form. Cancel runs clear(). The list task must finish
 * before a details response arrives, because the details handler reads the spinner adapters that
 * the list task creates.
 */
package com.quavovel.product.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

import com.squareup.picasso.Picasso;

import network.NetworkChecker;

import app.api.ApiClient;
import app.api.FlaggedList;

import java.util.ArrayList;
import java.util.List;

import helper.DialogUtils;
import helper.PrefManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchAgent extends Fragment
{
	/**
	 * Set to the hosting activity in onCreateView; used for dialogs, the network check and
	 * preferences.
	 */
	private Context		context;
	private ListView			agentList			= null;
	private AutoCompleteTextView txtsearch			= null;
	private NetworkChecker cd							= null;
	private PrefManager pref								= null;
	private String empid, empType 					   = "";
	/**
	 * Agency objects from the list response. Entries share their index with agencyName, so a click
	 * position is read back from here.
	 */
	private JSONArray jarray							= null;
	private LinearLayout layout							= null;
	/**
	 * Display names built from jarray's "Name" values, one per agency in the same order, and given
	 * to the autocomplete adapter.
	 */
	String[] agencyName;
	/**
	 * Lookup arrays from the list response's "lstAlldll" object; each one feeds one spinner.
	 */
	JSONArray lstRegion, lstState, lstCustType, lstBranch;
	private InputMethodManager inputManager 			= null;
	private String punchinId						   = "";
	/**
	 * Read-only detail fields, filled by AsyncGetAgentDetailsById and blanked by clear().
	 */
	MyEditText txtagentname,
	txtaddressone,
	txtaddresstwo,
	txtpostalcode, txtphoneno, txtcontactperson, txtproprietor,
	txtemailid, txtproposedbusiness, txtpannumber, txtpanname, txtgstnumber,
	txtiatanumber, txtrconnectagentid, txtcreditlimit, txtacchandling, txtsaleshandling,
	txtcontactpersonemail, txtcontactpersondesig, txtcontactpersonmobileno;

	/**
	 * Holds the document images added per selection; only clear() empties it.
	 */
	LinearLayout parent_layout;
	RadioGroup radiogroup_isriyaconnect, radiogroup;
	Spinner spregioncode, spstatcode, spcustomertype, spbranchlocation;
	MyTextView txtgsteffectivedate,txtgstcertificate, txtphote, txtpancard, txtadharcard, txtutilitybill, txtshopestblishment, txtbankstatement;
	Button btngstcertificat, btnphoto, btnpancard, btnaadharcard, btnshopestblistment, btnbankstatement, btnutility, btnsubmit, btncancel;
	/**
	 * Created in the list task; the details task looks up spinner positions in them, so both are
	 * null until that response has been parsed.
	 */
	ArrayAdapter<String> adapter_spregioncode, adapter_spstatcode, adapter_spcustomertype, adapter_lstBranch;
	@SuppressLint("NewApi")
	@Nullable
	@Override
	public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
	{
		View v = inflater.inflate( R.layout.search_agent_layout, container, false );
		// Keeps the soft keyboard hidden when the screen opens, so the autocomplete box does not
		// take focus with the keyboard up.
		getActivity().getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );
		// Kept for hideKeybord, which closes the keyboard after a suggestion is picked.
		inputManager			= (InputMethodManager) getActivity().getSystemService( Context.INPUT_METHOD_SERVICE );
		txtsearch = v.findViewById( R.id.search );
		radiogroup_isriyaconnect = v.findViewById( R.id.radiogroup_isriyaconnect );
		radiogroup = v.findViewById( R.id.radiogroup );
		txtagentname = v.findViewById( R.id.txtagentname );
		txtaddressone = v.findViewById( R.id.txtaddressone );
		txtaddresstwo = v.findViewById( R.id.txtaddresstwo );
		txtpostalcode = v.findViewById( R.id.txtpostalcode );
		spregioncode = v.findViewById(R.id.spregioncode );
		spstatcode = v.findViewById( R.id.spstatcode );
		txtphoneno = v.findViewById(R.id.txtphoneno );
		txtcontactperson = v.findViewById(R.id.txtcontactperson );
		txtproprietor = v.findViewById(R.id.txtproprietor );
		txtemailid = v.findViewById(R.id.txtemailid );
		txtproposedbusiness = v.findViewById(R.id.txtproposedbusiness );
		spcustomertype = v.findViewById(R.id.spcustomertype );
		txtpannumber = v.findViewById(R.id.txtpannumber );
		txtpanname = v.findViewById(R.id.txtpanname );
		txtgsteffectivedate = v.findViewById(R.id.txtgsteffectivedate );
		txtgstnumber = v.findViewById(R.id.txtgstnumber );
		txtiatanumber = v.findViewById(R.id.txtiatanumber );
		txtrconnectagentid = v.findViewById(R.id.txtrconnectagentid );
		txtcreditlimit = v.findViewById(R.id.txtcreditlimit );
		spbranchlocation = v.findViewById(R.id.spbranchlocation );
		txtacchandling = v.findViewById(R.id.txtacchandling );
		txtsaleshandling = v.findViewById(R.id.txtsaleshandling );
		txtcontactpersonemail = v.findViewById(R.id.txtcontactpersonemail );
		txtcontactpersondesig = v.findViewById(R.id.txtcontactpersondesig );
		txtcontactpersonmobileno = v.findViewById(R.id.txtcontactpersonmobileno );


		txtgstcertificate = v.findViewById(R.id.txtgstcertificate );
		txtphote = v.findViewById(R.id.txtphote );
		txtpancard = v.findViewById(R.id.txtpancard );
		txtadharcard = v.findViewById(R.id.txtadharcard );
		txtutilitybill = v.findViewById(R.id.txtutilitybill );
		txtshopestblishment = v.findViewById(R.id.txtshopestblishment );
		txtbankstatement = v.findViewById(R.id.txtbankstatement );
		btngstcertificat = v.findViewById(R.id.btngstcertificat );
		btnphoto = v.findViewById(R.id.btnphoto );
		btnpancard = v.findViewById(R.id.btnpancard );
		btnaadharcard = v.findViewById(R.id.btnaadharcard );
		btnshopestblistment = v.findViewById(R.id.btnshopestblistment );
		btnbankstatement = v.findViewById(R.id.btnbankstatement );
		btnutility = v.findViewById(R.id.btnutility );
		btnsubmit = v.findViewById(R.id.btnsubmit );
		btncancel = v.findViewById(R.id.btncancel );
		parent_layout = v.findViewById(R.id.parent_layout );


		Button button = v.findViewById( R.id.button1 );
		layout = ( LinearLayout ) v.findViewById( R.id.layout );
		context	= getActivity();
		cd				= new NetworkChecker( context );
		pref			= new PrefManager( context );
		// The employee id stored in preferences goes into the agency list request as the userid
		// parameter.
		empid			= pref.getString( "empid" );
		empType			= pref.getString( "EmpType" );
		txtsearch.setOnItemClickListener( new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick( AdapterView<?> parent, View view, int position, long id )
			{
				try
				{
					// Closes the keyboard before the progress dialog appears over the form.
					hideKeybord( txtsearch );
					JSONObject jObj = jarray.getJSONObject( position );
					// The name goes straight into the details query string, so spaces become %20.
					// For example, "Sky Tours" becomes "Sky%20Tours". This local shadows the
					// agencyName field.
					String agencyName 		= jObj.getString( "Name").replace( " ", "%20" );
					// Without a connection only a message is shown and no request starts. The
					// progress dialog opened next is hidden in the task's onPostExecute.
					if( cd.isConnected() )
					{
						DialogUtils.showProgress( context );
						new AsyncGetAgentDetailsById().execute( new String[]{ agencyName } );
					}
					else
						DialogUtils.showMessage( context , "Please connect to Internet & try again later" );
				}
				catch ( Exception ex )
				{

				}
			}
		} );
		btncancel.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View view )
			{
				clear();
			}
		} );

		punchinId = pref.getString( "pchId" );

		// Themed inflater resolved from the dialog theme; not used further
		Context contextThemeWrapper = new AlertDialog.Builder( context ).getContext();
		LayoutInflater localInflater = ( LayoutInflater ) contextThemeWrapper.getSystemService( Context.LAYOUT_INFLATER_SERVICE );

		// Starts as an empty array so the field is not null before the list response replaces it.
		jarray = new JSONArray();
		// The list request runs once per view creation; the dropdowns and suggestions stay empty
		// until it returns.
		if( cd.isConnected() )
		{
			DialogUtils.showProgress( context );
			getAgentNameAndId( txtsearch.getText().toString().replace( " ", "%20" ) );
		}
		else
			DialogUtils.showMessage( context, "Please connect to Internet & try again later" );
		return v;
	}
	/**
	 * Encodes spaces as %20 and starts the list task with the result.
	 */
	private void getAgentNameAndId( String emp )
	{
		new AsyncGetAgentNameAndId().execute( emp.replace( " ", "%20" ) );
	}
	/**
	 * Uses the given view's window token to close the soft keyboard.
	 */
	private void hideKeybord( View view )
	{
		inputManager.hideSoftInputFromWindow( view.getWindowToken(), 0 );
	}
	/**
	 * Inner (non-static) task, so onPostExecute can write the fragment's fields and views directly
	 * on the UI thread.
	 */
	public class AsyncGetAgentNameAndId extends AsyncTask< String, Void, FlaggedList >
	{
		private AsyncGetAgentNameAndId()
		{
		}

		@Override
		protected void onPreExecute()
		{
		}

		@Override
		protected FlaggedList doInBackground( String... args )
		{
			// Runs off the UI thread. It sends a GET request with the stored employee id and the
			// fixed category IATA, and returns the client's FlaggedList of success, body and
			// message.
			return new ApiClient( getActivity() ).get( "https://intranet.example/intranetapi/api/" + "Agent/GetAgencyName?userid=" + empid + "&category=" + "IATA" );
		}

		@Override
		public void onPostExecute( FlaggedList result )
		{
			// Hides the progress dialog first, so it closes whether parsing succeeds, fails or the
			// request failed.
			DialogUtils.hideProgress();
			// On failure the server message is shown only while the fragment is attached, since
			// getActivity() returns null after detach.
			if( result.success == true )
			{
				try
				{
					// Expects a JSON object with an "agencyList" array and a "lstAlldll" object
					// that holds four lookup arrays. A missing key throws, the stack trace is
					// printed, and the adapters after that point are never set.
					JSONObject lstAlldlldata = new JSONObject( result.body );
					JSONObject lstAlldll = lstAlldlldata.getJSONObject( "lstAlldll" );
					jarray 		= lstAlldlldata.getJSONArray( "agencyList" );
					lstRegion 		= lstAlldll.getJSONArray( "lstRegion" );
					lstState 		= lstAlldll.getJSONArray( "lstState" );
					lstCustType 		= lstAlldll.getJSONArray( "lstCustType" );
					lstBranch 		= lstAlldll.getJSONArray( "lstBranch" );
					// Sized to the agency count, so index i here matches index i in jarray.
					agencyName = new String[ jarray.length() ];
					for( int i = 0; i < jarray.length(); i++ )
					{
						JSONObject jObj = jarray.getJSONObject( i );
						agencyName[ i ] 			= jObj.getString( "Name");

					}
					// The autocomplete view filters these names as the user types and calls the
					// item listener when one is picked.
					ArrayAdapter<String> adapter	= new ArrayAdapter<String>( getActivity(), android.R.layout.simple_list_item_1, agencyName );
					txtsearch.setAdapter( adapter );


					// Region spinner labels come from each entry's "Name". The state list below
					// reads "State" instead.
					List<String> categories_spregioncode = new ArrayList<String>();
					for (int i = 0; i < lstRegion.length(); i++) {
						JSONObject jobject= lstRegion.getJSONObject(i);
						categories_spregioncode.add(jobject.getString("Name"));
					}
					// The raw ArrayAdapter type is assigned to the typed field. getPosition on it
					// later maps a label back to a spinner index.
					adapter_spregioncode = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, categories_spregioncode);
					adapter_spregioncode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spregioncode.setAdapter(adapter_spregioncode);



					List<String> categories_spstatcode = new ArrayList<String>();
					for (int i = 0; i < lstState.length(); i++) {
						JSONObject jobject= lstState.getJSONObject(i);
						categories_spstatcode.add(jobject.getString("State"));
					}
					adapter_spstatcode = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, categories_spstatcode);
					adapter_spstatcode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spstatcode.setAdapter(adapter_spstatcode);


					List<String> categories_spcustomertype = new ArrayList<String>();
					for (int i = 0; i < lstCustType.length(); i++) {
						JSONObject jobject= lstCustType.getJSONObject(i);
						categories_spcustomertype.add(jobject.getString("Name"));
					}
					adapter_spcustomertype = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, categories_spcustomertype);
					adapter_spcustomertype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spcustomertype.setAdapter(adapter_spcustomertype);

					List<String> categories_spbranch = new ArrayList<String>();
					for (int i = 0; i < lstBranch.length(); i++) {
						JSONObject jobject= lstBranch.getJSONObject(i);
						categories_spbranch.add(jobject.getString("Name"));
					}
					adapter_lstBranch = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, categories_spbranch);
					adapter_lstBranch.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spbranchlocation.setAdapter(adapter_lstBranch);

				}
				catch( Exception ex )
				{
					ex.printStackTrace();
				}
			}
			else if( getActivity() != null )
				DialogUtils.showMessage( getActivity(), result.message );

		}
	}

	/**
	 * Fetches one agency by its URL-encoded name and fills the form with it.
	 */
	public class AsyncGetAgentDetailsById extends AsyncTask< String, Void, FlaggedList >
	{
		private AsyncGetAgentDetailsById()
		{
		}

		@Override
		protected void onPreExecute()
		{
		}

		@Override
		protected FlaggedList doInBackground( String... args )
		{
			// args[0] is the name that was already encoded in the item click listener, so no
			// further encoding happens here.
			return new ApiClient( getActivity() ).get( "https://intranet.example/intranetapi/api/" + "Agent/GetAgencyDetails?AgencyName=" + args[ 0 ] + "&category=" + "IATA" );
		}

		@SuppressLint( "ResourceAsColor" )
		@Override
		public void onPostExecute( FlaggedList result )
		{
			// Closes the progress dialog opened by the item click before anything is parsed.
			DialogUtils.hideProgress();
			if( result.success == true )
			{
				try
				{
					// The body is a JSON array and only its first element is used. An empty array
					// makes getJSONObject(0) throw, and the catch below leaves the form hidden.
					JSONArray lstAlldlldata = new JSONArray( result.body );
					Log.e("Length",""+lstAlldlldata.length());
					JSONObject lstAlldlldataData = lstAlldlldata.getJSONObject( 0 );
					// getString throws when a key is absent. Fields set before the missing key
					// keep their new text, and every later field, image and the visibility change
					// are skipped.
					txtagentname.setText(lstAlldlldataData.getString( "AgencyName" ));
					txtaddressone.setText(lstAlldlldataData.getString( "Add1" ));
					txtaddresstwo.setText(lstAlldlldataData.getString( "Add2" ));
					txtpostalcode.setText(lstAlldlldataData.getString( "PostalCode" ));
					txtphoneno.setText(lstAlldlldataData.getString( "PhoneNo" ));
					txtcontactperson.setText(lstAlldlldataData.getString( "ContPerDesignation" ));
					txtproprietor.setText(lstAlldlldataData.getString( "Directornm" ));
					txtemailid.setText(lstAlldlldataData.getString( "EmialId" ));
					txtproposedbusiness.setText(lstAlldlldataData.getString( "BisinessItem" ));
					txtpannumber.setText(lstAlldlldataData.getString( "PanNo" ));
					txtpanname.setText(lstAlldlldataData.getString( "NameOnPan" ));
					txtgstnumber.setText(lstAlldlldataData.getString( "GSTNo" ));
					txtiatanumber.setText(lstAlldlldataData.getString( "IATANo" ));
					txtrconnectagentid.setText(lstAlldlldataData.getString( "RiyaConAgntId" ));
					txtcreditlimit.setText(lstAlldlldataData.getString( "CreditLmt" ));
					txtacchandling.setText(lstAlldlldataData.getString( "AccountPerCode" ));
					txtsaleshandling.setText(lstAlldlldataData.getString( "SalesPerCode" ));
					txtcontactpersonemail.setText(lstAlldlldataData.getString( "ContPerEmail" ));
					txtcontactpersondesig.setText(lstAlldlldataData.getString( "ContPerDesigOffice" ));
					txtcontactpersonmobileno.setText(lstAlldlldataData.getString( "ContPerMob" ));

					spregioncode.setSelection(adapter_spregioncode.getPosition(lstAlldlldataData.getString( "StateCode" )));
					spcustomertype.setSelection(adapter_spcustomertype.getPosition(lstAlldlldataData.getString( "StateCode" )));
					spstatcode.setSelection(adapter_spstatcode.getPosition(lstAlldlldataData.getString( "StateCode" )));
					spbranchlocation.setSelection(adapter_lstBranch.getPosition(lstAlldlldataData.getString( "StateCode" )));


					// An image is added only when the stored file name is non-empty. Picasso loads
					// it in the background from the employee photo path plus that name.
					if(!lstAlldlldataData.getString( "GSTCert" ).equals("")){
						ImageView img = new ImageView(getActivity());
						// The ImageView is a fixed 250 by 250 pixels with 5 pixels of padding on
						// each side. The 400 maximums do not go above that fixed size.
						img.setLayoutParams(new LayoutParams(250,250));
						img.setMaxHeight(400);
						img.setMaxWidth(400);
						img.setPadding(5, 5, 5, 5);
						Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+lstAlldlldataData.getString( "GSTCert" ))
								.into(img, null);
						// Appends without removing earlier images, so images from a previous
						// selection stay until clear() runs.
						parent_layout.addView(img);
					}



					// Same pattern for the photo document.
					if(!lstAlldlldataData.getString( "Photo" ).equals("")){
						ImageView img = new ImageView(getActivity());
						img.setLayoutParams(new LayoutParams(250,250));
						img.setMaxHeight(400);
						img.setMaxWidth(400);
						img.setPadding(5, 5, 5, 5);
						Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+lstAlldlldataData.getString( "Photo" ))
								.into(img, null);
						parent_layout.addView(img);
					}



					// Same pattern for the PAN card document.
					if(!lstAlldlldataData.getString( "Pancard" ).equals("")){
						ImageView img = new ImageView(getActivity());
						img.setLayoutParams(new LayoutParams(250,250));
						img.setMaxHeight(400);
						img.setMaxWidth(400);
						img.setPadding(5, 5, 5, 5);
						Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+lstAlldlldataData.getString( "Pancard" ))
								.into(img, null);
						parent_layout.addView(img);
					}



					// Same pattern for the Aadhaar card document.
					if(!lstAlldlldataData.getString( "Adharcard" ).equals("")){
						ImageView img = new ImageView(getActivity());
						img.setLayoutParams(new LayoutParams(250,250));
						img.setMaxHeight(400);
						img.setMaxWidth(400);
						img.setPadding(5, 5, 5, 5);
						Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+lstAlldlldataData.getString( "Adharcard" ))
								.into(img, null);
						parent_layout.addView(img);
					}



					// Same pattern for the utility bill document.
					if(!lstAlldlldataData.getString( "UtilityBill" ).equals("")){
						ImageView img = new ImageView(getActivity());
						img.setLayoutParams(new LayoutParams(250,250));
						img.setMaxHeight(400);
						img.setMaxWidth(400);
						img.setPadding(5, 5, 5, 5);
						Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+lstAlldlldataData.getString( "UtilityBill" ))
								.into(img, null);
						parent_layout.addView(img);
					}



					// Same pattern for the shop licence document.
					if(!lstAlldlldataData.getString( "ShopLicense" ).equals("")){
						ImageView img = new ImageView(getActivity());
						img.setLayoutParams(new LayoutParams(250,250));
						img.setMaxHeight(400);
						img.setMaxWidth(400);
						img.setPadding(5, 5, 5, 5);
						Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+lstAlldlldataData.getString( "ShopLicense" ))
								.into(img, null);
						parent_layout.addView(img);
					}


					// Same pattern for the bank statement document.
					if(!lstAlldlldataData.getString( "BankStatement" ).equals("")){
						ImageView img = new ImageView(getActivity());
						img.setLayoutParams(new LayoutParams(250,250));
						img.setMaxHeight(400);
						img.setMaxWidth(400);
						img.setPadding(5, 5, 5, 5);
						Picasso.get().load("http://employees.example/Payroll/Company/Employeephoto/"+lstAlldlldataData.getString( "BankStatement" ))
								.into(img, null);
						parent_layout.addView(img);
					}


					// The form appears only after all fields and images were handled without an
					// exception.
					layout.setVisibility( View.VISIBLE );
				}
				catch( Exception ex )
				{
					ex.printStackTrace();
				}
			}

			else if( getActivity() != null )
				DialogUtils.showMessage( getActivity(), result.message );
		}
	}

	/**
	 * Used by the cancel button. It blanks the detail text fields, removes every added image and
	 * hides the form. Spinner selections and the search text keep their current values.
	 */
	public void clear()
	{
		txtagentname.setText("");
		txtaddressone.setText("");
		txtaddresstwo.setText("");
		txtpostalcode.setText("");

		txtphoneno.setText("");
		txtcontactperson.setText("");
		txtproprietor.setText("");
		txtemailid.setText("");
		txtproposedbusiness.setText("");
		txtpannumber.setText("");
		txtpanname.setText("");
		txtgstnumber.setText("");
		txtiatanumber.setText("");
		txtrconnectagentid.setText("");
		txtcreditlimit.setText("");
		txtacchandling.setText("");
		txtsaleshandling.setText("");
		txtcontactpersonemail.setText("");
		txtcontactpersondesig.setText("");
		txtcontactpersonmobileno.setText("");
		// Removes all children of parent_layout, which this fragment fills only with document
		// images.
		parent_layout.removeAllViews();
		// GONE removes the form from the layout, so it takes up no space until the next successful
		// details load makes it visible again.
		layout.setVisibility(View.GONE);
	}
}
