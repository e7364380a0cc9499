package activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen. The screens use AppCompat themes and a support FragmentManager.
 */
public class MenuActivity extends AppCompatActivity {
}
