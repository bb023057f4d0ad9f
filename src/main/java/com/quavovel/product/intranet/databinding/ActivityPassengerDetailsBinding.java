/*
 * Binds the views of the activity_passenger_details layout to typed final fields. This covers a
 * RecyclerView, one editable remark field, a button and a run of text labels. The inflate
 * overloads build the tree and delegate to bind, which can also take a tree inflated elsewhere.
 * bind resolves each ID in a fixed order and builds the binding only when none is missing.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.quavovel.product.intranet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavovel.product.intranet.R;

import controles.MyEditText;
import controles.MyTextView;

/**
 * Created only through bind, because the constructor is private; each field is final and stays
 * fixed for the binding's lifetime.
 */
public final class ActivityPassengerDetailsBinding implements ViewBinding {
  /**
   * The inflated tree's root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names that start with a capital, like ImageView2, match their IDs exactly; only IDs with
   * underscores are renamed.
   */
  @NonNull
  public final ImageView ImageView2;

  @NonNull
  public final LinearLayout LinearLayout2;

  @NonNull
  public final MyTextView MyTextView1;

  @NonNull
  public final MyTextView MyTextView2;

  @NonNull
  public final MyTextView MyTextView3;

  @NonNull
  public final MyTextView MyTextView5;

  @NonNull
  public final Button btnonboard;

  @NonNull
  public final LinearLayout layoutwebchecking;

  /**
   * Bound from lbl_staff_name: each underscore is dropped and the letter after it is capitalised.
   */
  @NonNull
  public final MyTextView lblStaffName;

  @NonNull
  public final MyTextView masstypecityheader;

  /**
   * Bound from passanger_list; the binding only holds the RecyclerView and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView passangerList;

  /**
   * Bound from staff_contact, by the same underscore rule.
   */
  @NonNull
  public final MyTextView staffContact;

  @NonNull
  public final MyTextView txtarialinename;

  @NonNull
  public final MyTextView txtarivaldate;

  @NonNull
  public final MyTextView txtarivaltime;

  @NonNull
  public final MyTextView txtarrival;

  @NonNull
  public final MyTextView txtcity;

  @NonNull
  public final MyTextView txtclass;

  @NonNull
  public final MyTextView txtdeparturecity;

  @NonNull
  public final MyTextView txtflightno;

  @NonNull
  public final MyTextView txtmasstype;

  /**
   * The only MyEditText in this binding; every other text field is a MyTextView.
   */
  @NonNull
  public final MyEditText txtremark;

  @NonNull
  public final MyTextView txtremarkheader;

  @NonNull
  public final MyTextView txtseatno;

  @NonNull
  public final MyTextView txtspecialassist;

  @NonNull
  public final MyTextView txtwebchecking;

  /**
   * Stores the references as given; bind passes them only after each lookup returned non-null.
   */
  private ActivityPassengerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageView2, @NonNull LinearLayout LinearLayout2,
      @NonNull MyTextView MyTextView1, @NonNull MyTextView MyTextView2,
      @NonNull MyTextView MyTextView3, @NonNull MyTextView MyTextView5, @NonNull Button btnonboard,
      @NonNull LinearLayout layoutwebchecking, @NonNull MyTextView lblStaffName,
      @NonNull MyTextView masstypecityheader, @NonNull RecyclerView passangerList,
      @NonNull MyTextView staffContact, @NonNull MyTextView txtarialinename,
      @NonNull MyTextView txtarivaldate, @NonNull MyTextView txtarivaltime,
      @NonNull MyTextView txtarrival, @NonNull MyTextView txtcity, @NonNull MyTextView txtclass,
      @NonNull MyTextView txtdeparturecity, @NonNull MyTextView txtflightno,
      @NonNull MyTextView txtmasstype, @NonNull MyEditText txtremark,
      @NonNull MyTextView txtremarkheader, @NonNull MyTextView txtseatno,
      @NonNull MyTextView txtspecialassist, @NonNull MyTextView txtwebchecking) {
    this.rootView = rootView;
    this.ImageView2 = ImageView2;
    this.LinearLayout2 = LinearLayout2;
    this.MyTextView1 = MyTextView1;
    this.MyTextView2 = MyTextView2;
    this.MyTextView3 = MyTextView3;
    this.MyTextView5 = MyTextView5;
    this.btnonboard = btnonboard;
    this.layoutwebchecking = layoutwebchecking;
    this.lblStaffName = lblStaffName;
    this.masstypecityheader = masstypecityheader;
    this.passangerList = passangerList;
    this.staffContact = staffContact;
    this.txtarialinename = txtarialinename;
    this.txtarivaldate = txtarivaldate;
    this.txtarivaltime = txtarivaltime;
    this.txtarrival = txtarrival;
    this.txtcity = txtcity;
    this.txtclass = txtclass;
    this.txtdeparturecity = txtdeparturecity;
    this.txtflightno = txtflightno;
    this.txtmasstype = txtmasstype;
    this.txtremark = txtremark;
    this.txtremarkheader = txtremarkheader;
    this.txtseatno = txtseatno;
    this.txtspecialassist = txtspecialassist;
    this.txtwebchecking = txtwebchecking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_passenger_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so root stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengerDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      // The order here matches the constructor's parameters, and it decides which ID is reported
      // when several views are missing.
      id = R.id.ImageView2;
      ImageView ImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (ImageView2 == null) {
        break missingId;
      }

      id = R.id.LinearLayout2;
      LinearLayout LinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout2 == null) {
        break missingId;
      }

      id = R.id.MyTextView1;
      MyTextView MyTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (MyTextView1 == null) {
        break missingId;
      }

      id = R.id.MyTextView2;
      MyTextView MyTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (MyTextView2 == null) {
        break missingId;
      }

      id = R.id.MyTextView3;
      MyTextView MyTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (MyTextView3 == null) {
        break missingId;
      }

      id = R.id.MyTextView5;
      MyTextView MyTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (MyTextView5 == null) {
        break missingId;
      }

      id = R.id.btnonboard;
      Button btnonboard = ViewBindings.findChildViewById(rootView, id);
      if (btnonboard == null) {
        break missingId;
      }

      id = R.id.layoutwebchecking;
      LinearLayout layoutwebchecking = ViewBindings.findChildViewById(rootView, id);
      if (layoutwebchecking == null) {
        break missingId;
      }

      // The ID is lbl_staff_name, while the local is lblStaffName.
      id = R.id.lbl_staff_name;
      MyTextView lblStaffName = ViewBindings.findChildViewById(rootView, id);
      if (lblStaffName == null) {
        break missingId;
      }

      id = R.id.masstypecityheader;
      MyTextView masstypecityheader = ViewBindings.findChildViewById(rootView, id);
      if (masstypecityheader == null) {
        break missingId;
      }

      // The ID is spelled passanger_list and must match the layout exactly, or the lookup returns
      // null.
      id = R.id.passanger_list;
      // The result is assigned as a RecyclerView, so a view of another type at this ID throws a
      // ClassCastException rather than breaking out.
      RecyclerView passangerList = ViewBindings.findChildViewById(rootView, id);
      if (passangerList == null) {
        break missingId;
      }

      id = R.id.staff_contact;
      MyTextView staffContact = ViewBindings.findChildViewById(rootView, id);
      if (staffContact == null) {
        break missingId;
      }

      id = R.id.txtarialinename;
      MyTextView txtarialinename = ViewBindings.findChildViewById(rootView, id);
      if (txtarialinename == null) {
        break missingId;
      }

      id = R.id.txtarivaldate;
      MyTextView txtarivaldate = ViewBindings.findChildViewById(rootView, id);
      if (txtarivaldate == null) {
        break missingId;
      }

      id = R.id.txtarivaltime;
      MyTextView txtarivaltime = ViewBindings.findChildViewById(rootView, id);
      if (txtarivaltime == null) {
        break missingId;
      }

      id = R.id.txtarrival;
      MyTextView txtarrival = ViewBindings.findChildViewById(rootView, id);
      if (txtarrival == null) {
        break missingId;
      }

      id = R.id.txtcity;
      MyTextView txtcity = ViewBindings.findChildViewById(rootView, id);
      if (txtcity == null) {
        break missingId;
      }

      id = R.id.txtclass;
      MyTextView txtclass = ViewBindings.findChildViewById(rootView, id);
      if (txtclass == null) {
        break missingId;
      }

      id = R.id.txtdeparturecity;
      MyTextView txtdeparturecity = ViewBindings.findChildViewById(rootView, id);
      if (txtdeparturecity == null) {
        break missingId;
      }

      id = R.id.txtflightno;
      MyTextView txtflightno = ViewBindings.findChildViewById(rootView, id);
      if (txtflightno == null) {
        break missingId;
      }

      id = R.id.txtmasstype;
      MyTextView txtmasstype = ViewBindings.findChildViewById(rootView, id);
      if (txtmasstype == null) {
        break missingId;
      }

      id = R.id.txtremark;
      MyEditText txtremark = ViewBindings.findChildViewById(rootView, id);
      if (txtremark == null) {
        break missingId;
      }

      id = R.id.txtremarkheader;
      MyTextView txtremarkheader = ViewBindings.findChildViewById(rootView, id);
      if (txtremarkheader == null) {
        break missingId;
      }

      id = R.id.txtseatno;
      MyTextView txtseatno = ViewBindings.findChildViewById(rootView, id);
      if (txtseatno == null) {
        break missingId;
      }

      id = R.id.txtspecialassist;
      MyTextView txtspecialassist = ViewBindings.findChildViewById(rootView, id);
      if (txtspecialassist == null) {
        break missingId;
      }

      id = R.id.txtwebchecking;
      MyTextView txtwebchecking = ViewBindings.findChildViewById(rootView, id);
      if (txtwebchecking == null) {
        break missingId;
      }

      // Reached only with every view found; the cast to LinearLayout throws a ClassCastException
      // if the layout's root is another type.
      return new ActivityPassengerDetailsBinding((LinearLayout) rootView, ImageView2, LinearLayout2,
          MyTextView1, MyTextView2, MyTextView3, MyTextView5, btnonboard, layoutwebchecking,
          lblStaffName, masstypecityheader, passangerList, staffContact, txtarialinename,
          txtarivaldate, txtarivaltime, txtarrival, txtcity, txtclass, txtdeparturecity,
          txtflightno, txtmasstype, txtremark, txtremarkheader, txtseatno, txtspecialassist,
          txtwebchecking);
    }
    // Converts the numeric ID of the first missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind and both inflate overloads therefore either return a complete binding or throw; they
    // never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
