/*
 * Appends timestamped lines to log files and drops any message of 256 characters or more.
 * WriteErrorLog waits on the static writeFlag and trims the file through cutErrorLog once it
 * passes fileLength, then appends. WriteFile only appends.
 */
package privozo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;

public class ErrorLog
{
	/**
	 * Set to 1 while a WriteErrorLog call owns the log; volatile so waiting threads see it
	 * cleared.
	 */
	public static volatile int writeFlag = 0;

public void WriteErrorLog(String fileName,String tmpfile,int fileLength,String message){
	FileOutputStream fos=null;
	String tempStr,myTemp;
	long tmpLong=0;

	if(message.length()>=256)return;

	long nowTime = System.currentTimeMillis();
	synchronized(ErrorLog.class){
	// Sleeps in 100 ms steps until writeFlag clears, under the class lock so only one thread
	// claims it; after 100 seconds it stops waiting and writes anyway.
	while(writeFlag==1)
	{
		if((System.currentTimeMillis()-nowTime) > 100000)
			break;

		try{Thread.sleep(100);}catch(InterruptedException e){}
	}
	writeFlag = 1;
	}

	File errorLog=new File(fileName);

	if(errorLog.length()>fileLength ) cutErrorLog(fileName, tmpfile,fileLength);

	try{
		fos=new FileOutputStream(fileName,true);
		PrintWriter pw=new PrintWriter(fos);
		tmpLong=System.currentTimeMillis();
		myTemp=new sutil().dateLongToString(0,tmpLong,1,0);
		tempStr = myTemp + " " +message ;
		pw.println(tempStr);
		pw.close();
		fos.close();

	}catch(Exception e){}
	// Also reached after a swallowed exception, so a failed write still releases the flag.
	writeFlag = 0;
}
	/**
	 * Same line format as WriteErrorLog, but with no writeFlag wait and no trimming.
	 */
	public void WriteFile(String fileName,String message){
	FileOutputStream fos=null;
	String tempStr,myTemp;
	long tmpLong=0;

	if(message.length()>=256)return;

	long nowTime = System.currentTimeMillis();

	File errorLog=new File(fileName);

	try{
		fos=new FileOutputStream(fileName,true);
		PrintWriter pw=new PrintWriter(fos);
		tmpLong=System.currentTimeMillis();
		myTemp=new sutil().dateLongToString(0,tmpLong,1,0);
		tempStr = myTemp + " " +message ;
		pw.println(tempStr);
		pw.close();
		fos.close();

	}catch(Exception e){}
}
	void cutErrorLog (String fileName,String tmpFile,int fileLength){
		FileInputStream fis=null;
		FileOutputStream fos=null;
		InputStreamReader isr=null;
		LineNumberReader lnr=null;
		boolean iseof=false;
		String line=new String();
		File file1,file2;
		long total=0;
	try{
		fis=new FileInputStream(fileName);
		isr=new InputStreamReader(fis);
		lnr=new LineNumberReader(isr);
		// Opened without append, so lines left in tmpFile by an earlier cut are dropped.
		fos=new FileOutputStream(tmpFile,false);
		PrintWriter pw=new PrintWriter(fos);

		while(!iseof){
		try{
			line=lnr.readLine();
			if(line==null){
				iseof=true;
				continue;
			}
			total=total+line.length()+2;
			// Each line counts its length plus 2, and lines are kept once the total reaches half
			// of fileLength. With fileLength 1000, 98-character lines add 100 each, so four are
			// dropped (400) and the fifth onward is kept.
			if(total>= fileLength/2){
				pw.println(line);
			}
		}catch(IOException io){
			iseof=true;
		}
		}
		lnr.close();
		isr.close();
		fis.close();
		pw.close();
		fos.close();
		file1 = new File(fileName);
		file1.delete();
		file1 = new File(fileName);
		file2 = new File(tmpFile);
		file2.renameTo(file1);
	}catch(FileNotFoundException e){try{if(fis!=null)fis.close();}catch(IOException e2){}}
	catch(IOException e){}

	}

}
