/*
 * Writes the second line of every file found exactly one directory below args[0] into args[1], one
 * output line per file, in the order listFiles returns them. Progress paths and the final file
 * count go to standard output.
 */
package parsefiles;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

//get the second line from every file!
public class GetSecondLine {


		public static void main(String[] args) throws IOException{
		  System.out.println("start");
			File sourceDir = new File(args[0]);
			File targetFile = new File(args[1]);
			BufferedWriter bw = new BufferedWriter(new FileWriter(targetFile));
			
			if (sourceDir.isDirectory()) {
			  System.out.println("gote");

				int files = 0;
				for (File curDir : sourceDir.listFiles()) {
				  System.out.println(curDir.getAbsolutePath());
					if (curDir.isDirectory()) {
						for (File sourceFile: curDir.listFiles()){
						System.out.println(sourceFile.getAbsolutePath());
						files ++;
						BufferedReader br = new BufferedReader(
								new FileReader(sourceFile));
						String secondLine = "";
						String line = "";
						int lineNo = 0;
						//пропускаем первую строчку, вторая это то, что нам и надо
						while ((line = br.readLine()) != null) {
              // Reading stops once the third line is seen, so at most three lines are read per
              // file. A file with fewer than two lines leaves secondLine empty and adds a blank
              // output line.
              if (++lineNo == 2){
                secondLine = line;
                continue;
              }
              if (lineNo > 2){
                break;
              }
            }
						br.close();
						bw.write(secondLine + "\n");
						}
						
					}
				}
				System.out.println(files);
			}
			bw.close();

		}
}
