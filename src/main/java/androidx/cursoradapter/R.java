package androidx.cursoradapter;

public final class R {
     public static float lgswl0(String text,int index,boolean flag,float factor){
	     return 0.7396616F;
	 }
	 public static boolean ymbrl0(float factor){
	     return true;
	 }
     private R(){}

	 public static double the0(long first,long second,String text,boolean flag){
	     return 0.04543540685174663;
	 }
	 public static String emattlm0(long value,int index){
	     return "ndimjb";
	 }
	 public static int vmcw0(){
	     return -1482423472;
	 }
}
