package io.dranotro.onboarding

import androidx.appcompat.app.AppCompatActivity

/** The onboarding: its pages return the screen to open ("com.dranotro.android.START_FRAGMENT") as the result. */
class OnboardingActivity : AppCompatActivity()
