/**
 * Stores one origin code shared by every instance, through a static field.
 */
class Origin {
	public static final int US = 0;
	public static final int UK = 1;
	public static final int NZ = 2;

	/**
	 * Defaults to 0, matching US.
	 */
	private static int value;

	public void set(int value) {
		Origin.value = value;
	}

	public int get() {
		return value;
	}
}
