/*
 * Handles chatsystem-help: a player with chat.help and no arguments gets the green-framed help box
 * and true; otherwise the sender gets a red notice or nothing.
 */
package main.simon.chatsystem;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDHelp2 implements CommandExecutor {
	@Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	if(command.getName().equalsIgnoreCase("chatsystem-help")){
    		// Only players are answered; any other sender falls straight to the final false.
    		if (sender instanceof Player) {
    			Player p = (Player) sender;
    			if(p.hasPermission("chat.help") ){
    				if(args.length == 0){
						p.sendMessage(ChatColor.GREEN + "--------------ChatSystem Help--------------");
						p.sendMessage(ChatColor.RED + "/chatsystem : Übersicht über den Plugin Coder");
						p.sendMessage(ChatColor.RED + "Alex || Example-Dev");
						p.sendMessage(ChatColor.GREEN + "-----------------------------------------");
						return true;
						
					}else{
						// Any argument count above zero ends here with no return, so the final
						// false follows.
						p.sendMessage("§cBenutze nur /chatsystem help !");
					}
		    }else{
		    p.sendMessage("§cDazu hast du leider keine rechte");
		    return false;
			}
			}
		}
		// The other paths return false, so Bukkit also prints the usage text from plugin.yml.
		return false;
    }
	}
