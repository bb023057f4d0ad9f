/*
 * Binds the rbt_implementation_fragment layout, exposing its submit button and twelve EditText
 * fields through public final fields. The inflate overloads create the view tree and hand it to
 * bind. bind looks up all thirteen views in a fixed order and throws at the first one missing.
 * Because the constructor is private and called only from bind, every field of an instance refers
 * to a real view. The class keeps no state beyond those references.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

public final class RbtImplementationFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxAccTeam;

  @NonNull
  public final EditText etxEditAccTeam;

  @NonNull
  public final EditText etxEditExclaMatrisTerm;

  @NonNull
  public final EditText etxEditKeyAccountManag;

  @NonNull
  public final EditText etxEditPsTeam;

  @NonNull
  public final EditText etxEditRemark;

  @NonNull
  public final EditText etxEditStartDate;

  @NonNull
  public final EditText etxEscMatrxTeam;

  @NonNull
  public final EditText etxKeyAccMangIntro;

  @NonNull
  public final EditText etxPsTeam;

  @NonNull
  public final EditText etxRemark;

  /**
   * Typed EditText, so the view with id txt_startDate must be an EditText or a subclass of it.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText txtStartDate;

  /**
   * Private, so instances are created only by bind, with every argument already checked for null.
   */
  private RbtImplementationFragmentBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxAccTeam, @NonNull EditText etxEditAccTeam,
      @NonNull EditText etxEditExclaMatrisTerm, @NonNull EditText etxEditKeyAccountManag,
      @NonNull EditText etxEditPsTeam, @NonNull EditText etxEditRemark,
      @NonNull EditText etxEditStartDate, @NonNull EditText etxEscMatrxTeam,
      @NonNull EditText etxKeyAccMangIntro, @NonNull EditText etxPsTeam,
      @NonNull EditText etxRemark, @NonNull EditText txtStartDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxAccTeam = etxAccTeam;
    this.etxEditAccTeam = etxEditAccTeam;
    this.etxEditExclaMatrisTerm = etxEditExclaMatrisTerm;
    this.etxEditKeyAccountManag = etxEditKeyAccountManag;
    this.etxEditPsTeam = etxEditPsTeam;
    this.etxEditRemark = etxEditRemark;
    this.etxEditStartDate = etxEditStartDate;
    this.etxEscMatrxTeam = etxEscMatrxTeam;
    this.etxKeyAccMangIntro = etxKeyAccMangIntro;
    this.etxPsTeam = etxPsTeam;
    this.etxRemark = etxRemark;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbtImplementationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored, and the caller must add the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbtImplementationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can build the root's layout params. Attach stays
    // false so that the root itself, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.rbt_implementation_fragment, parent, false);
    // Manual attach: a true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbtImplementationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The thirteen lookups run in sequence, and each runs only if the ones before it succeeded.
    // Only the first absent view is ever reported, even when several are missing.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etx_accTeam;
      EditText etxAccTeam = ViewBindings.findChildViewById(rootView, id);
      if (etxAccTeam == null) {
        break missingId;
      }

      id = R.id.etx_editAccTeam;
      EditText etxEditAccTeam = ViewBindings.findChildViewById(rootView, id);
      if (etxEditAccTeam == null) {
        break missingId;
      }

      id = R.id.etx_editExclaMatrisTerm;
      EditText etxEditExclaMatrisTerm = ViewBindings.findChildViewById(rootView, id);
      if (etxEditExclaMatrisTerm == null) {
        break missingId;
      }

      id = R.id.etx_editKeyAccountManag;
      EditText etxEditKeyAccountManag = ViewBindings.findChildViewById(rootView, id);
      if (etxEditKeyAccountManag == null) {
        break missingId;
      }

      id = R.id.etx_editPsTeam;
      EditText etxEditPsTeam = ViewBindings.findChildViewById(rootView, id);
      if (etxEditPsTeam == null) {
        break missingId;
      }

      id = R.id.etx_editRemark;
      EditText etxEditRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxEditRemark == null) {
        break missingId;
      }

      id = R.id.etx_editStartDate;
      EditText etxEditStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etxEditStartDate == null) {
        break missingId;
      }

      id = R.id.etx_escMatrxTeam;
      EditText etxEscMatrxTeam = ViewBindings.findChildViewById(rootView, id);
      if (etxEscMatrxTeam == null) {
        break missingId;
      }

      id = R.id.etx_keyAccMangIntro;
      EditText etxKeyAccMangIntro = ViewBindings.findChildViewById(rootView, id);
      if (etxKeyAccMangIntro == null) {
        break missingId;
      }

      id = R.id.etx_psTeam;
      EditText etxPsTeam = ViewBindings.findChildViewById(rootView, id);
      if (etxPsTeam == null) {
        break missingId;
      }

      id = R.id.etx_remark;
      EditText etxRemark = ViewBindings.findChildViewById(rootView, id);
      if (etxRemark == null) {
        break missingId;
      }

      // The last lookup. The generic result is assigned to an EditText, so a view of another type
      // under this id fails here with ClassCastException.
      id = R.id.txt_startDate;
      EditText txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new RbtImplementationFragmentBinding((FrameLayout) rootView, btnSubmit, etxAccTeam,
          etxEditAccTeam, etxEditExclaMatrisTerm, etxEditKeyAccountManag, etxEditPsTeam,
          etxEditRemark, etxEditStartDate, etxEscMatrxTeam, etxKeyAccMangIntro, etxPsTeam,
          etxRemark, txtStartDate);
    }
    // Turns the id of the first missing view into its package:type/entry name. For example, a
    // missing etx_psTeam yields a message ending in id/etx_psTeam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
