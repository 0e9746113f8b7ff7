/*
 * Two porting moments, each holding a German display label read through getValue; getType turns a
 * constant back into its name string.
 */
package quadalia.myo2.app_datamodels.contract.allera;

public enum ChangeTime
{
	NOW("Sofort"),
	CONTRACT_END_DATE("Zum Vertragsende");

	ChangeTime(String value)
	{
		this.value = value;
	}

	private String value;

	public static String getType(ChangeTime time)
	{
		switch (time)
		{
			case NOW:
				return "NOW";
			// Every constant other than NOW falls through to this branch.
			default:
				return "CONTRACT_END_DATE";
		}
	}

	public String getValue()
	{
		return value;
	}
}
