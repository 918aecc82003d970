/*
 * Collects abstracts from a tree of text files into args[1], one abstract per line. It walks
 * exactly three directory levels below args[0] and reads every entry at the fourth level as a
 * file. The output is opened before the directory check, so it stays empty when args[0] is not a
 * directory. Each path and the final count go to standard output.
 */
package parsefiles;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class GetAbstracts {

	public static void main(String[] args) throws IOException{

		File sourceDir = new File(args[0]);
		File targetFile = new File(args[1]);
		BufferedWriter bw = new BufferedWriter(new FileWriter(targetFile));
		
		if (sourceDir.isDirectory()) {
			int files = 0;
			for (File curDir : sourceDir.listFiles()) {
				if (curDir.isDirectory()) {
					for (File curDir2 : curDir.listFiles()) {
						if (curDir2.isDirectory()) {
							for (File curDir3 : curDir2.listFiles()){
								if (curDir3.isDirectory()){
									for (File sourceFile: curDir3.listFiles()){
									System.out.println(sourceFile.getAbsolutePath());
									files ++;
									BufferedReader br = new BufferedReader(
											new FileReader(sourceFile));
									String cursum = "";
									String line = "";
									// Lines are joined with no separator, so the marker search
									// below runs over the whole file as one string.
									while ((line = br.readLine()) != null) {
										cursum = cursum + line;
									}
									br.close();
									//check if has abstract:
									String[] splitedup = cursum.split("Abstract    :");
									// Exactly two parts means the marker appears once with text
									// after it. Other files are still counted but write nothing.
									// Example: "...Abstract    :  some   text" yields "some text".
									if (splitedup.length == 2){
										cursum = splitedup[1];
										cursum = cursum.replaceAll("\n", "");
										cursum = cursum.trim().replaceAll(" +"," ");
										bw.write(cursum + "\n");
									}
									}
									
								}
							}
						}
					}
				}
			}
			System.out.println(files);
		}
		bw.close();

	}
}
