/*
 * Inflates the update_agent_layout resource, or wraps a view already inflated from it, and
 * resolves its children into typed final fields: two buttons, three nested linear sections, a
 * radio group, three radio buttons and thirteen MyEditText inputs. Both inflate overloads end in
 * bind. bind is the only caller of the private constructor, so every instance has all twenty-two
 * children found. bind looks the children up one by one and stops at the first missing ID. It then
 * throws an exception that names that ID instead of returning a partly filled object.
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

import com.quavovel.product.intranet.R;

import controles.MyEditText;

import androidx.viewbinding.ViewBindings;

/**
 * Instances cannot change after construction: every field is final and assigned once, and the
 * constructor is private, so callers get one only through inflate or bind.
 */
public final class UpdateAgentLayoutBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout; every public field below
   * was found somewhere beneath it.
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
   * Receives only views that bind has already checked for null, so no lookup or validation happens
   * here.
   */
  private UpdateAgentLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btncancel,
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

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout
    // parameters are generated for that container. Attachment is done separately below so that
    // this call returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.update_agent_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that has a LinearLayout root and all twenty-two IDs. A root of another
   * type passes every lookup and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static UpdateAgentLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the code after the labeled block knows
    // which view was missing.
    int id;
    // Any null lookup breaks out of this block and skips the return, so falling out of it always
    // means a view was missing. Example: if btncancel is found but btnsubmit is not, the break
    // leaves id equal to R.id.btnsubmit.
    missingId: {
      id = R.id.btncancel;
      // findChildViewById returns null when no descendant has the ID. A descendant with this ID
      // but a different class fails with ClassCastException on assignment.
      Button btncancel = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order and stop at the first miss, so only the first absent ID is
      // reported even when several are missing.
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btnsubmit;
      Button btnsubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmit == null) {
        break missingId;
      }

      id = R.id.layoutbusinessboth;
      LinearLayout layoutbusinessboth = ViewBindings.findChildViewById(rootView, id);
      if (layoutbusinessboth == null) {
        break missingId;
      }

      id = R.id.layoutoffline;
      LinearLayout layoutoffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutoffline == null) {
        break missingId;
      }

      id = R.id.layoutonline;
      LinearLayout layoutonline = ViewBindings.findChildViewById(rootView, id);
      if (layoutonline == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.txtaddress;
      MyEditText txtaddress = ViewBindings.findChildViewById(rootView, id);
      if (txtaddress == null) {
        break missingId;
      }

      id = R.id.txtagentId;
      MyEditText txtagentId = ViewBindings.findChildViewById(rootView, id);
      if (txtagentId == null) {
        break missingId;
      }

      id = R.id.txtagentname;
      MyEditText txtagentname = ViewBindings.findChildViewById(rootView, id);
      if (txtagentname == null) {
        break missingId;
      }

      id = R.id.txtarea;
      MyEditText txtarea = ViewBindings.findChildViewById(rootView, id);
      if (txtarea == null) {
        break missingId;
      }

      id = R.id.txtbothoffline;
      MyEditText txtbothoffline = ViewBindings.findChildViewById(rootView, id);
      if (txtbothoffline == null) {
        break missingId;
      }

      id = R.id.txtbothonline;
      MyEditText txtbothonline = ViewBindings.findChildViewById(rootView, id);
      if (txtbothonline == null) {
        break missingId;
      }

      id = R.id.txtcompitator;
      MyEditText txtcompitator = ViewBindings.findChildViewById(rootView, id);
      if (txtcompitator == null) {
        break missingId;
      }

      id = R.id.txtemail;
      MyEditText txtemail = ViewBindings.findChildViewById(rootView, id);
      if (txtemail == null) {
        break missingId;
      }

      id = R.id.txtmobileno;
      MyEditText txtmobileno = ViewBindings.findChildViewById(rootView, id);
      if (txtmobileno == null) {
        break missingId;
      }

      id = R.id.txtofflinecr;
      MyEditText txtofflinecr = ViewBindings.findChildViewById(rootView, id);
      if (txtofflinecr == null) {
        break missingId;
      }

      id = R.id.txtonlineincr;
      MyEditText txtonlineincr = ViewBindings.findChildViewById(rootView, id);
      if (txtonlineincr == null) {
        break missingId;
      }

      id = R.id.txtownername;
      MyEditText txtownername = ViewBindings.findChildViewById(rootView, id);
      if (txtownername == null) {
        break missingId;
      }

      id = R.id.txttelephoneno;
      MyEditText txttelephoneno = ViewBindings.findChildViewById(rootView, id);
      if (txttelephoneno == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root is the one view cast
      // directly instead of being looked up by ID.
      return new UpdateAgentLayoutBinding((LinearLayout) rootView, btncancel, btnsubmit,
          layoutbusinessboth, layoutoffline, layoutonline, radioButton1, radioButton2, radioButton3,
          radiogroup, txtaddress, txtagentId, txtagentname, txtarea, txtbothoffline, txtbothonline,
          txtcompitator, txtemail, txtmobileno, txtofflinecr, txtonlineincr, txtownername,
          txttelephoneno);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
