package app.launcher;

import androidx.appcompat.app.AppCompatActivity;

/** The base of the launcher's activities. */
public abstract class Owner extends AppCompatActivity {
}
