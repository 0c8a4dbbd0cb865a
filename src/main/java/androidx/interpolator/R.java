package androidx.interpolator;

public final class R {
     public static long uqr0(){
	     return -8992460264680770887L;
	 }
     private R(){}

}
