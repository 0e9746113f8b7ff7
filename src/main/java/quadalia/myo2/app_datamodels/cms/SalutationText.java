/*
 * Plain holder of a salutation text with start and end times as strings; getters may return null.
 */
package quadalia.myo2.app_datamodels.cms;

public class SalutationText{
	private String startTime;
	private String salutationText;
	private String endTime;

	public String getEndTime(){
		return endTime;
	}

	public String getSalutationText(){
		return salutationText;
	}

	public String getStartTime(){
		return startTime;
	}
}
