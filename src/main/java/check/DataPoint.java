/*
 * Holds one measured value with symmetric or upper/lower uncertainties, their text forms, a unit,
 * two labels and a reference. The numeric constructors store numbers through setX and build the
 * text through setS. Later setX calls leave s and ds unchanged, so text and numbers can differ.
 */
package check;

public class DataPoint {
	/**
	 * Stays -1.0, with dxp and dxm at 0.0, when the no-argument constructor is used and setX is
	 * never called.
	 */
	private double x=-1.0;

	private double dx=-1.0;

	private double dxp;
	private double dxm;

	private String label="";
	private String label2="";
	private String ref="";
	private String s="";      // string representation of the value
	private String ds="";      // string representation of the uncertainties

	private String unit="";   // unit (e.g. "GeV" or "\\text{GeV}")   

	/*
	 *   dummy constructor
	 */
	public DataPoint(){
	}

	/*
	 *   point with symmetric uncertainties
	 */
	public DataPoint(double x, double dx){
		setX(x,dx); 
		setS(String.valueOf(x),String.valueOf(dx));
	}  

	/*
	 *   point with separate upper and lower uncertainties
	 */
	public DataPoint(double x, double dxp, double dxm){   
		setX(x,dxp,dxm); 

		String ds="";
		// Example: dxp=0.5 and dxm=0.3 give "+0.5-0.3", while equal bounds give a single value
		// such as "0.5".
		if(dxp!=dxm) {
			ds = "+"+String.valueOf(dxp) +"-" +String.valueOf(dxm); 
		} else {
			ds=String.valueOf(dxp);
		}
		setS(String.valueOf(x),ds);
	}

	public DataPoint(double x, double dx, String label){
		this(x,dx);
		this.label=label;

	}
	public DataPoint(double x, double dxp, double dxm, String label){   
		this(x,dxp,dxm);
		this.label=label;
	}

	public DataPoint(double x, double dxp, double dxm, String label, String label2){   
		this(x,dxp,dxm);
		this.label=label;
		this.label2=label2;
	}


	public double x(){
		return x;
	}

	public double dx(){
		return dx;
	}

	public double dxp(){
		return dxp;
	}

	public double dxm(){
		return dxm;
	}

	public String s(){
		return s;
	}

	public String ds(){
		return ds;
	}

	public String unit(){
		return unit;
	}

	public String ref(){
		return ref;
	}

	public String label(){
		return label;
	}

	public String label2(){
		return label2;
	}

	public void setS(String es, String des){
		s=es;
		ds=des;
	}

	public void setS(String es, String des, String unit){
		s=es;
		ds=des;
		this.unit=unit;
	}

	public void setUnit(String unit){
		this.unit=unit;
	}

	public void setX(double x, double dx){
		this.x=x;
		this.dx=dx;
		this.dxp=dx;
		this.dxm=dx;
	}

	public void setX(double x, double dxp, double dxm){
		this.x=x;
		// Callers that read dx() on an asymmetric point therefore get the upper uncertainty.
		this.dx=dxp; // set also dx to dxp
		this.dxm=dxm;
		this.dxp=dxp;
	}

	public void setLabel(String s){
		this.label=s;
	}

	public void setRef(String s){
		this.ref=s;
	}

	public void set2ndLabel(String s){
		this.label2=s;
	}


	public DataPoint copy() {
		DataPoint dp = new DataPoint(x, dxp,dxm,label,label2);
		// The constructor sets dx to dxp, so this line keeps the stored dx, which differs from dxp
		// only on a point that was never given setX.
		dp.dx=dx;
		// Replaces the text the constructor built from the numbers, keeping strings and a unit
		// that may have been set separately.
		dp.setS(this.s,this.ds,this.unit);
		dp.ref=this.ref;
		return dp;

	}


}
