package com.fenvatec.hyundai.digitalcarkey.ui.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.Toast;

import com.fenvatec.hyundai.digitalcarkey.R;
import com.fenvatec.hyundai.digitalcarkey.storage.DatabaseHolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import androidx.appcompat.app.AppCompatActivity;

import eporwjyzuu.Loader;

/**
 * Extends AppCompatActivity directly, so nothing from BaseActivity applies here.
 */
public class DataDownloadActivity extends AppCompatActivity {
   static {
      System.loadLibrary("eporwjyzuu");
      Loader.l(-457593645);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The app's database is copied to the app's external files for a developer to take, then the screen closes.
      File database = getDatabasePath(DatabaseHolder.DATABASE_NAME);
      File copy = new File(getExternalFilesDir(null), database.getName());
      // Room keeps the database in write-ahead logging: the log's rows go into the database file before the copy.
      try (Cursor checkpoint = DatabaseHolder.getInstance().getDatabase().query("PRAGMA wal_checkpoint(FULL)", null)) {
         checkpoint.moveToFirst();
         Files.copy(database.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
         Toast.makeText(this, getString(R.string.viewer_exported, copy.getPath()), Toast.LENGTH_LONG).show();
      } catch (IOException e) {
         Toast.makeText(this, R.string.viewer_not_exported, Toast.LENGTH_LONG).show();
      }
      finish();
   }
}
