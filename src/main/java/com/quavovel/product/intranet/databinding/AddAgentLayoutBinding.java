/*
 * Gives typed access to the twenty-two child views of the add_agent_layout form: two buttons,
 * three LinearLayouts, a RadioGroup with three RadioButtons, and thirteen MyEditText fields.
 * inflate creates the tree and hands it to bind. bind finds every child by id in a fixed order,
 * casting each to its field type, and only then constructs the binding through the private
 * constructor. The first missing id ends the search with a NullPointerException naming that id, so
 * callers never receive a partly filled binding.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavovel.product.intranet.R;

import controles.MyEditText;

import androidx.viewbinding.ViewBindings;

public final class AddAgentLayoutBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btncancel;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final LinearLayout layoutbusinessboth;

  @NonNull
  public final LinearLayout layoutoffline;

  @NonNull
  public final LinearLayout layoutonline;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final MyEditText txtaddress;

  @NonNull
  public final MyEditText txtagentId;

  @NonNull
  public final MyEditText txtagentname;

  @NonNull
  public final MyEditText txtarea;

  @NonNull
  public final MyEditText txtbothoffline;

  @NonNull
  public final MyEditText txtbothonline;

  @NonNull
  public final MyEditText txtcompitator;

  @NonNull
  public final MyEditText txtemail;

  @NonNull
  public final MyEditText txtmobileno;

  @NonNull
  public final MyEditText txtofflinecr;

  @NonNull
  public final MyEditText txtonlineincr;

  @NonNull
  public final MyEditText txtownername;

  @NonNull
  public final MyEditText txttelephoneno;

  /**
   * Private, so instances come only from bind, and every argument has already been checked for
   * null there.
   */
  private AddAgentLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btncancel,
      @NonNull Button btnsubmit, @NonNull LinearLayout layoutbusinessboth,
      @NonNull LinearLayout layoutoffline, @NonNull LinearLayout layoutonline,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radiogroup,
      @NonNull MyEditText txtaddress, @NonNull MyEditText txtagentId,
      @NonNull MyEditText txtagentname, @NonNull MyEditText txtarea,
      @NonNull MyEditText txtbothoffline, @NonNull MyEditText txtbothonline,
      @NonNull MyEditText txtcompitator, @NonNull MyEditText txtemail,
      @NonNull MyEditText txtmobileno, @NonNull MyEditText txtofflinecr,
      @NonNull MyEditText txtonlineincr, @NonNull MyEditText txtownername,
      @NonNull MyEditText txttelephoneno) {
    this.rootView = rootView;
    this.btncancel = btncancel;
    this.btnsubmit = btnsubmit;
    this.layoutbusinessboth = layoutbusinessboth;
    this.layoutoffline = layoutoffline;
    this.layoutonline = layoutonline;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radiogroup = radiogroup;
    this.txtaddress = txtaddress;
    this.txtagentId = txtagentId;
    this.txtagentname = txtagentname;
    this.txtarea = txtarea;
    this.txtbothoffline = txtbothoffline;
    this.txtbothonline = txtbothonline;
    this.txtcompitator = txtcompitator;
    this.txtemail = txtemail;
    this.txtmobileno = txtmobileno;
    this.txtofflinecr = txtofflinecr;
    this.txtonlineincr = txtonlineincr;
    this.txtownername = txtownername;
    this.txttelephoneno = txttelephoneno;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching; attaching is done below only when asked,
    // and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.add_agent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout lacking any required id throws here instead of
    // returning.
    return bind(root);
  }

  @NonNull
  public static AddAgentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error code, so the first absent view in this order
    // is the one reported; if txtemail and txtmobileno were both absent, only txtemail would be
    // named.
    missingId: {
      id = R.id.btncancel;
      // A view with this id but of another class fails the cast with ClassCastException, not with
      // the missing-view error.
      Button btncancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.layoutbusinessboth;
      LinearLayout layoutbusinessboth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutbusinessboth == null) {
        break missingId;
      }

      id = R.id.layoutoffline;
      LinearLayout layoutoffline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutoffline == null) {
        break missingId;
      }

      id = R.id.layoutonline;
      LinearLayout layoutonline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutonline == null) {
        break missingId;
      }

      // Each RadioButton is found by its own id anywhere under the root; nothing here requires it
      // to sit inside radiogroup.
      id = R.id.radioButton1;
      RadioButton radioButton1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      // The group is checked after its three buttons, so a layout lacking both a button and the
      // group reports the button.
      id = R.id.radiogroup;
      RadioGroup radiogroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      // The thirteen MyEditText lookups follow the same pattern; each cast requires the view in
      // the layout to be a MyEditText or a subclass of it.
      id = R.id.txtaddress;
      MyEditText txtaddress = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtaddress == null) {
        break missingId;
      }

      id = R.id.txtagentId;
      MyEditText txtagentId = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtagentId == null) {
        break missingId;
      }

      id = R.id.txtagentname;
      MyEditText txtagentname = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtagentname == null) {
        break missingId;
      }

      id = R.id.txtarea;
      MyEditText txtarea = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtarea == null) {
        break missingId;
      }

      id = R.id.txtbothoffline;
      MyEditText txtbothoffline = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtbothoffline == null) {
        break missingId;
      }

      id = R.id.txtbothonline;
      MyEditText txtbothonline = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtbothonline == null) {
        break missingId;
      }

      id = R.id.txtcompitator;
      MyEditText txtcompitator = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtcompitator == null) {
        break missingId;
      }

      id = R.id.txtemail;
      MyEditText txtemail = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtemail == null) {
        break missingId;
      }

      id = R.id.txtmobileno;
      MyEditText txtmobileno = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtmobileno == null) {
        break missingId;
      }

      id = R.id.txtofflinecr;
      MyEditText txtofflinecr = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtofflinecr == null) {
        break missingId;
      }

      id = R.id.txtonlineincr;
      MyEditText txtonlineincr = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtonlineincr == null) {
        break missingId;
      }

      id = R.id.txtownername;
      MyEditText txtownername = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtownername == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view was present.
      id = R.id.txttelephoneno;
      MyEditText txttelephoneno = (MyEditText) ViewBindings.findChildViewById(rootView, id);
      if (txttelephoneno == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the arguments are positional and many
      // share the MyEditText type, so their order must match the constructor's parameter order.
      return new AddAgentLayoutBinding((LinearLayout) rootView, btncancel, btnsubmit,
          layoutbusinessboth, layoutoffline, layoutonline, radioButton1, radioButton2, radioButton3,
          radiogroup, txtaddress, txtagentId, txtagentname, txtarea, txtbothoffline, txtbothonline,
          txtcompitator, txtemail, txtmobileno, txtofflinecr, txtonlineincr, txtownername,
          txttelephoneno);
    }
    // id holds the value set just before the failed lookup; getResourceName turns it into the
    // package-qualified name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
