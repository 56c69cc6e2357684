package pelrenex;

import java.io.Serializable;

/**
 * Serializable look of the manager's views: background image, gradient, grid and text colours,
 * each colour as three ints R, G, B.
 */
public class RunClass implements Serializable {
  	public int	iBottomImage;
  	/**
  	 * Each colour is split into separate R, G and B ints, so all three change together.
  	 */
  	public int	iBottomImageColorR, iBottomImageColorG, iBottomImageColorB;
  	public int	iBottomImageGradientR, iBottomImageGradientG, iBottomImageGradientB;
  	public int	iBottomImageGradientArray;
  	public int	iBottomImageTextR, iBottomImageTextG, iBottomImageTextB;
  	/**
  	 * String fields stay null until they are set; a null survives serialization and reads back as
  	 * null.
  	 */
  	public String	sBottomImageTextString;
  	public int	iBottomImageTextSize;
  	public int	iBottomImageTextBackground;
  	public int	iBottomImageTextGlassy;
  	public int	iBottomImageGridR, iBottomImageGridG, iBottomImageGridB;
  	public int	iBottomImageGridOffset;
  	public int	iBottomImageGridSize;
  	public int	iBottomImageGridBackground;
  	public int	iBottomImageGridGlassy;
  	public String	sBottomImagePictureName;
  	public int	iGeneralTextR, iGeneralTextG, iGeneralTextB;
  	public int	iDataTextR, iDataTextG, iDataTextB;
  	public int	iWarnTextR, iWarnTextG, iWarnTextB;
}
