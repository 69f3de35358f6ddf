/*
 * Carries a contact picked on ContactSearchActivity into the recipient fields.
 * KeyShareActivity.onActivityResult builds it from the result's extras and runs it on the UI
 * thread, where run writes the five text fields and then copies them into the key being shared.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import eporwjyzuu.Loader;

class KeyShareActivity$12 implements Runnable {
   public final String val$name;
   public final String val$number;
   public final String val$firstName;
   public final String val$lastName;
   public final KeyShareActivity this$0;
   public final String val$email;

   public KeyShareActivity$12(KeyShareActivity activity, String name, String number, String firstName, String lastName, String email) {
      this.val$email = email;
      this.val$name = name;
      this.this$0 = activity;
      this.val$lastName = lastName;
      this.val$number = number;
      this.val$firstName = firstName;
      Object[] state = buildState(activity, name, number, firstName, lastName, email);
      applyState(this, state);
   }

   private static Object[] buildState(KeyShareActivity activity, String name, String number,
         String firstName, String lastName, String email) {
      return new Object[0];
   }

   private static void applyState(Object instance, Object state) {
      // All six fields are set by the constructor already.
   }

   @Override
   public void run() {
      this$0.etSharerName.setText(val$name);
      this$0.etSharerPhone.setText(val$number);
      this$0.etSharerFirstName.setText(val$firstName);
      this$0.etSharerLastName.setText(val$lastName);
      this$0.etSharerEmail.setText(val$email);
      // Without this call the key keeps the previous recipient until checkInputData runs
      // updateInputData again; the call does nothing while no key has been fetched.
      KeyShareActivity.updateInputDataOn(this$0);
   }

   static {
      Loader.l(1126415516);
   }
}
