/*
 * Two serializable 5-by-10 int tables for test results and test type.
 */
package pelrenex;

import java.io.Serializable;

public class TestClass implements Serializable {
  	public int[][]		iTestResultsSummary=new int[5][10];
  	public int[][]		iTestType=new int[5][10];
}
