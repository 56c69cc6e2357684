/*
 * Reads and trims line-based log files. getLogLines2 counts lines, getLogRecord returns one line
 * by its 1-based position, cutLogFile2 keeps the later half through a temporary file, and purgeAll
 * removes the file. Read failures end quietly, so a missing file gives 0 lines or null.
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

public class LogClass{
public int getLogLines2(int platform, String fileName){

		FileInputStream fis=null;
		InputStreamReader isr=null;
		LineNumberReader lnr=null;
		boolean iseof=false;
		String line=new String();
		int	returnInt=0;

	try{
		fis=new FileInputStream(fileName);
		isr=new InputStreamReader(fis);
		lnr=new LineNumberReader(isr);
		while(!iseof){
		try{
			line=lnr.readLine();
			if(line==null){
				iseof=true;
				continue;
			}
			returnInt++;
		}catch(IOException io){
			iseof=true;
		}
		}
		lnr.close();
		isr.close();
		fis.close();
	}catch(FileNotFoundException e){}
	catch(IOException e){}
	return returnInt;
}
public String getLogRecord(int platform,String filename,int lineNumber){
		FileInputStream fis=null;
		InputStreamReader isr=null;
		LineNumberReader lnr=null;
		boolean iseof=false;
		String cclReturn=null;

	try{
		fis=new FileInputStream(filename);
		isr=new InputStreamReader(fis);
		lnr=new LineNumberReader(isr);
			// Reads lineNumber lines and returns the last one, so 3 gives the third line; a value
			// of 0 or less, or a position past the end, gives null.
			for(int i=0; i<lineNumber; i++){
				try{
					cclReturn=lnr.readLine();
					if(cclReturn==null){
						iseof=true;
						break;
					}
			    }
				catch(IOException io){
					iseof=true;
			   }
			}
	    lnr.close();
	    isr.close();
	    fis.close();
		}
	catch(FileNotFoundException e){}
	catch(IOException e){}
	return cclReturn;
}

public void cutLogFile2(int platform,String filename,  String tmpfile,  int length){
	        String	line=null;
	        File	fff1=new File(filename);
	        File	fff2=new File(tmpfile);
		   FileInputStream fis=null;
		   InputStreamReader isr=null;
		   LineNumberReader lnr=null;
		   FileOutputStream fos=null;
		   boolean iseof=false;
		   // Halved here, so the loop below compares against half the requested size.
		   length=length/2;
			int i=0;

		   try{
			fos=new FileOutputStream(tmpfile,false);
			PrintWriter pw=new PrintWriter(fos);

			fis=new FileInputStream(filename);
			isr=new InputStreamReader(fis);
			lnr=new LineNumberReader(isr);

			while(!iseof){
				try{
					line=lnr.readLine();
					if(line==null){
						iseof=true;
						continue;
					}
					i=i+line.length();
					// Counts characters without line endings and keeps a line only once the total
					// exceeds the halved length. With length 1000 and 100-character lines, the
					// fifth line brings i to 500 and is dropped, and the sixth (600) is kept.
					if(i>length)pw.println(line);
					}		
				catch(IOException io){
					iseof=true;
				}
			}   
			pw.flush();
			pw.close();
			fos.close();

			lnr.close();
			isr.close();
			fis.close();
		}catch(FileNotFoundException e){try{if(fos!=null)fos.close();}catch(IOException e2){}}
		catch(IOException e){}
		// Runs even after a read failure, so a missing source leaves an empty log.
		fff1.delete();
		// Runs after the delete so the trimmed copy takes over the original name.
		fff2.renameTo(fff1);
}

public void purgeAll(int platform,String filename)
{
   File	fff1=new File(filename);

   // Checks existence first, so a missing file does nothing.
   if(fff1.exists())fff1.delete();

}

}
