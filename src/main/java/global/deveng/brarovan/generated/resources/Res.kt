/*
 * Gives the resource root. The nested objects act only as receivers for the typed resource
 * properties, and readBytes and getUri turn a path relative to the resource folder into a full
 * resource path.
 */
package global.deveng.brarovan.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class) public object Res {
  
  suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/global.deveng.brarovan.generated.resources/$path")

  fun getUri(path: String): String = getResourceUri("composeResources/global.deveng.brarovan.generated.resources/$path")

  public object drawable 
  
  public object string 
  
  public object array 
  
  public object plurals 
  
  public object font 
}
