package quadalia.myo2;

import androidx.databinding.BindingBuildInfo;

/**
 * This class is a bridge class to trigger the genereation of the DataBindingComponent class. Just
 * leave it here!
 */

@BindingBuildInfo
public class DataBindingTriggerClass { }
